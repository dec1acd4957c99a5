/*
 * Binding for the call-in sample layout. It finds the return icon, the player view and the setting
 * button by id once, when it is built. The 0 passed to super means no observable fields are
 * tracked, so the binding only holds view references.
 */
package com.example.ringtonelibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.example.ringtonelibrary.R;

public class ActivityVestVideoSampleCallInBindingImpl extends ViewDataBinding {
  public final ImageView icReturn;

  public final PlayerView playerView;

  public final Button setting;

  public ActivityVestVideoSampleCallInBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    icReturn = root.findViewById(R.id.ic_return);
    playerView = root.findViewById(R.id.player_view);
    setting = root.findViewById(R.id.setting);
  }
}
