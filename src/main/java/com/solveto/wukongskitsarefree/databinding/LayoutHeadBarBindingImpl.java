package com.solveto.wukongskitsarefree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solveto.wukongskitsarefree.R;

public class LayoutHeadBarBindingImpl extends LayoutHeadBarBinding {
  public LayoutHeadBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.fl_back), root.findViewById(R.id.iv_back),
        root.findViewById(R.id.iv_right), root.findViewById(R.id.tv_title));
  }
}
