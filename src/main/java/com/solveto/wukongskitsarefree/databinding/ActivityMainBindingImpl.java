package com.solveto.wukongskitsarefree.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.wukongskitsarefree.R;

public class ActivityMainBindingImpl extends ViewDataBinding {
  public final FrameLayout videoContainer;

  public final FrameLayout playContainer;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    videoContainer = root.findViewById(R.id.video_container);
    playContainer = root.findViewById(R.id.play_container);
  }
}
