package com.solveto.wukongskitsarefree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLittleVideoBindingImpl extends ViewDataBinding {
  public FragmentLittleVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
