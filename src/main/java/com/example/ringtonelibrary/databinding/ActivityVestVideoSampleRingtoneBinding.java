/*
 * Base binding type for the ringtone sample layout. It holds the three views its subclass finds by
 * id, plus the view model field mVm. Only setVm is left to the subclass to define. getVm returns
 * whatever was last set, which is null before the first setVm call.
 */
package com.example.ringtonelibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneViewModel;

public abstract class ActivityVestVideoSampleRingtoneBinding extends ViewDataBinding {
  public final ImageView icReturn;

  public final PlayerView playerView;

  public final Button setting;

  protected VestVideoSampleRingtoneViewModel mVm;

  protected ActivityVestVideoSampleRingtoneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icReturn, PlayerView playerView, Button setting) {
    super(bindingComponent, root, localFieldCount);
    this.icReturn = icReturn;
    this.playerView = playerView;
    this.setting = setting;
  }

  public abstract void setVm(VestVideoSampleRingtoneViewModel vm);

  public VestVideoSampleRingtoneViewModel getVm() {
    return mVm;
  }
}
