/*
 * Concrete ringtone sample binding that finds the three views in the root by id and passes them
 * up. setVm only stores the model, so setting it does not update anything in the layout.
 */
package com.example.ringtonelibrary.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.example.ringtonelibrary.R;
import com.example.ringtonelibrary.moudle.ringtone.VestVideoSampleRingtoneViewModel;

public class ActivityVestVideoSampleRingtoneBindingImpl extends ActivityVestVideoSampleRingtoneBinding {
  public ActivityVestVideoSampleRingtoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.ic_return), root.findViewById(R.id.player_view),
        root.findViewById(R.id.setting));
  }

  @Override
  public void setVm(VestVideoSampleRingtoneViewModel vm) {
    mVm = vm;
  }
}
