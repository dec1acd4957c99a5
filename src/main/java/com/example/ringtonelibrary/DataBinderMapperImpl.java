/*
 * Maps the five layouts of this package to their binding classes. Two static tables are built once
 * when the class loads. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a case number from 1
 * to 5, and LAYOUT_TAGS turns a root view's tag string back into its R.layout id. getDataBinder
 * uses the first table to pick a case, then checks the view's tag before it builds the matching
 * binding. getLayoutId uses the second table to answer the reverse question from a tag.
 */
package com.example.ringtonelibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ringtonelibrary.databinding.ActivityVestVideoSampleCallInBindingImpl;
import com.example.ringtonelibrary.databinding.ActivityVestVideoSampleRingtoneBindingImpl;
import com.example.ringtonelibrary.databinding.FragmentPlayBindingImpl;
import com.example.ringtonelibrary.databinding.FragmentVestVideoBindingImpl;
import com.example.ringtonelibrary.databinding.FragmentVestVideoDetailItemBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN = 1;

  private static final int LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE = 2;

  private static final int LAYOUT_FRAGMENTPLAY = 3;

  private static final int LAYOUT_FRAGMENTVESTVIDEO = 4;

  private static final int LAYOUT_FRAGMENTVESTVIDEODETAILITEM = 5;

  /**
   * Keys are R.layout ids and values are the case numbers above; the capacity of 5 matches the
   * five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  /**
   * Reverse table from a tag string to an R.layout id, used only by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_call_in, LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vest_video_sample_ringtone, LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video, LAYOUT_FRAGMENTVESTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vest_video_detail_item, LAYOUT_FRAGMENTVESTVIDEODETAILITEM);
    // Each tag ends in _0, and getDataBinder accepts a view only when its tag equals this string
    // exactly.
    LAYOUT_TAGS.put("layout/activity_vest_video_sample_call_in_0", R.layout.activity_vest_video_sample_call_in);
    LAYOUT_TAGS.put("layout/activity_vest_video_sample_ringtone_0", R.layout.activity_vest_video_sample_ringtone);
    LAYOUT_TAGS.put("layout/fragment_play_0", R.layout.fragment_play);
    LAYOUT_TAGS.put("layout/fragment_vest_video_0", R.layout.fragment_vest_video);
    LAYOUT_TAGS.put("layout/fragment_vest_video_detail_item_0", R.layout.fragment_vest_video_detail_item);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, which skips the tag check and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tag, so an untagged root is treated as an error rather than
      // giving a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYVESTVIDEOSAMPLECALLIN: {
          // Example: R.layout.fragment_play maps to case 3, and the view is accepted only if its
          // tag equals layout/fragment_play_0. Any other tag throws, even the tag of another known
          // layout.
          if ("layout/activity_vest_video_sample_call_in_0".equals(tag)) {
            return new ActivityVestVideoSampleCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_call_in is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVESTVIDEOSAMPLERINGTONE: {
          if ("layout/activity_vest_video_sample_ringtone_0".equals(tag)) {
            return new ActivityVestVideoSampleRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vest_video_sample_ringtone is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVESTVIDEO: {
          if ("layout/fragment_vest_video_0".equals(tag)) {
            return new FragmentVestVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVESTVIDEODETAILITEM: {
          if ("layout/fragment_vest_video_detail_item_0".equals(tag)) {
            return new FragmentVestVideoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vest_video_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer for a null tag and for an unknown tag alike.
    if (tag == null) {
      return 0;
    }
    // The null check comes before the return because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
