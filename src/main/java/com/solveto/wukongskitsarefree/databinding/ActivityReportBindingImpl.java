package com.solveto.wukongskitsarefree.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.wukongskitsarefree.R;

public class ActivityReportBindingImpl extends ViewDataBinding {
  public final Button submit;

  public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    submit = root.findViewById(R.id.submit);
  }
}
