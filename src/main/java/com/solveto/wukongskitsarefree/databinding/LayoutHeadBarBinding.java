package com.solveto.wukongskitsarefree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveto.wukongskitsarefree.R;

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  public final FrameLayout flBack;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView tvTitle;

  protected LayoutHeadBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      FrameLayout flBack, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  public static LayoutHeadBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_head_bar, root, attachToRoot);
  }
}
