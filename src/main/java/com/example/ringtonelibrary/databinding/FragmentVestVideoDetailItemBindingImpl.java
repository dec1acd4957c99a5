/*
 * Binding for the video detail layout: the player view that shows the looping video, and the
 * wallpaper, call show and ringtone buttons. All four views are found by id once, when the binding
 * is built, and no observable fields are tracked.
 */
package com.example.ringtonelibrary.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.example.ringtonelibrary.R;

public class FragmentVestVideoDetailItemBindingImpl extends ViewDataBinding {
  public final PlayerView playerView;

  public final Button wallpaper;

  public final Button callShow;

  public final Button ringtone;

  public FragmentVestVideoDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    playerView = root.findViewById(R.id.player_view);
    wallpaper = root.findViewById(R.id.wallpaper);
    callShow = root.findViewById(R.id.call_show);
    ringtone = root.findViewById(R.id.ringtone);
  }
}
