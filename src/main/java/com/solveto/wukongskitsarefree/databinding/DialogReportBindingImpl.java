package com.solveto.wukongskitsarefree.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.wukongskitsarefree.R;

public class DialogReportBindingImpl extends ViewDataBinding {
  public final Button report;

  public final Button close;

  public DialogReportBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    report = root.findViewById(R.id.report);
    close = root.findViewById(R.id.close);
  }
}
