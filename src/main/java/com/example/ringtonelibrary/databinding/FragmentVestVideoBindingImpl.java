/*
 * Binding for the video list layout, holding the LinearLayout that VestVideoFragment clears and
 * refills with one row per video id.
 */
package com.example.ringtonelibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ringtonelibrary.R;

public class FragmentVestVideoBindingImpl extends ViewDataBinding {
  public final LinearLayout list;

  public FragmentVestVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    list = root.findViewById(R.id.list);
  }
}
