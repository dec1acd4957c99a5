/*
 * Turns an Android layout resource id plus its inflated root view into the matching typed
 * view-binding object, and converts between layout ids, tag strings and binding-variable names for
 * the androidx data binding library. The static table INTERNAL_LAYOUT_ID_LOOKUP maps each resource
 * id to a local code from 1 to 27. getDataBinder uses that code to pick a switch branch, checks
 * the view's tag, and constructs the binding. Two nested static tables serve the reverse lookups:
 * a tag to resource id for getLayoutId, and a variable id to name for convertBrIdToString.
 * collectDependencies hands the library the mappers of the other modules, which cover layouts this
 * class does not know.
 */
package com.solveto.wukongskitsarefree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveto.wukongskitsarefree.databinding.ActivityAllCollectBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityDramaDetailBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityDramaSearchBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityHistoryBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityLeadBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityLoginBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityMainBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ActivityReportBindingImpl;
import com.solveto.wukongskitsarefree.databinding.DialogLoadingBindingImpl;
import com.solveto.wukongskitsarefree.databinding.DialogMessageBindingImpl;
import com.solveto.wukongskitsarefree.databinding.DialogReportBindingImpl;
import com.solveto.wukongskitsarefree.databinding.DialogUnLockBindingImpl;
import com.solveto.wukongskitsarefree.databinding.DialogVipExitBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentAuditTheaterBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentDramaBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentHomeBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentLittleVideoBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentMineBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentMyFollowBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentTheaterBindingImpl;
import com.solveto.wukongskitsarefree.databinding.FragmentVipBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ItemDramaBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ItemDramaVerticalBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ItemFollowDramaBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ItemSearchHistoryBindingImpl;
import com.solveto.wukongskitsarefree.databinding.ItemVipBindingImpl;
import com.solveto.wukongskitsarefree.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups read static tables that are filled once, when the class
 * initialises, and only read afterwards. Adding a layout means touching four places in step: a new
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch branch in getDataBinder, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 27 with no gaps and no zero. SparseIntArray.get returns 0 for
   * a missing key, so 0 is kept free to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALLCOLLECT = 1;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 2;

  private static final int LAYOUT_ACTIVITYDRAMASEARCH = 3;

  private static final int LAYOUT_ACTIVITYHISTORY = 4;

  private static final int LAYOUT_ACTIVITYLEAD = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYREPORT = 8;

  private static final int LAYOUT_DIALOGLOADING = 9;

  private static final int LAYOUT_DIALOGMESSAGE = 10;

  private static final int LAYOUT_DIALOGREPORT = 11;

  private static final int LAYOUT_DIALOGUNLOCK = 12;

  private static final int LAYOUT_DIALOGVIPEXIT = 13;

  private static final int LAYOUT_FRAGMENTAUDITTHEATER = 14;

  private static final int LAYOUT_FRAGMENTDRAMA = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLITTLEVIDEO = 17;

  private static final int LAYOUT_FRAGMENTMINE = 18;

  private static final int LAYOUT_FRAGMENTMYFOLLOW = 19;

  private static final int LAYOUT_FRAGMENTTHEATER = 20;

  private static final int LAYOUT_FRAGMENTVIP = 21;

  private static final int LAYOUT_ITEMDRAMA = 22;

  private static final int LAYOUT_ITEMDRAMAVERTICAL = 23;

  private static final int LAYOUT_ITEMFOLLOWDRAMA = 24;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 25;

  private static final int LAYOUT_ITEMVIP = 26;

  private static final int LAYOUT_LAYOUTHEADBAR = 27;

  /**
   * Sized to the 27 layouts it holds. It is public and mutable, so any caller could change it.
   * Keys are R.layout ids and values are the local codes above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its local code. For example,
    // R.layout.activity_all_collect maps to 1, so getDataBinder routes that id to the
    // ActivityAllCollectBindingImpl branch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_collect, LAYOUT_ACTIVITYALLCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_search, LAYOUT_ACTIVITYDRAMASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_lock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_exit, LAYOUT_DIALOGVIPEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_theater, LAYOUT_FRAGMENTAUDITTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama, LAYOUT_FRAGMENTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_little_video, LAYOUT_FRAGMENTLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama, LAYOUT_ITEMDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_vertical, LAYOUT_ITEMDRAMAVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_drama, LAYOUT_ITEMFOLLOWDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
  }

  /**
   * Builds a new list on each call, holding one mapper from the library's base adapters and seven
   * from other modules of the program. This lets the data binding library fall back to them for
   * ids this mapper answers with null, 0 or no name.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.teenager.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.example.ringtonelibrary.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout in three steps: resource id to local code, local code to
   * expected tag, tag match to binding constructor. Unknown ids return null rather than throwing,
   * so another mapper can claim them.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which fails the check below and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A foreign layout with an
      // untagged view therefore still gets null, not an exception.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding class, so this is
      // treated as a hard error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each branch compares the tag with one fixed string: "layout/", then the layout name, then
      // "_0". A match builds the binding on the given view and component. Any other tag throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_all_collect gives local code 1 and lands here. A tag
        // of "layout/activity_all_collect_0" returns a new ActivityAllCollectBindingImpl. Any
        // other tag, such as "layout/item_vip_0", throws.
        case  LAYOUT_ACTIVITYALLCOLLECT: {
          // The constant is the receiver of equals, so a tag that is not a String simply fails the
          // match. It never causes a ClassCastException.
          if("layout/activity_all_collect_0".equals(tag)) {
            return new ActivityAllCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMADETAIL: {
          if("layout/activity_drama_detail_0".equals(tag)) {
            return new ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMASEARCH: {
          if("layout/activity_drama_search_0".equals(tag)) {
            return new ActivityDramaSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAD: {
          if("layout/activity_lead_0".equals(tag)) {
            return new ActivityLeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCK: {
          if("layout/dialog_un_lock_0".equals(tag)) {
            return new DialogUnLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_un_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPEXIT: {
          if("layout/dialog_vip_exit_0".equals(tag)) {
            return new DialogVipExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITTHEATER: {
          if("layout/fragment_audit_theater_0".equals(tag)) {
            return new FragmentAuditTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMA: {
          if("layout/fragment_drama_0".equals(tag)) {
            return new FragmentDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLITTLEVIDEO: {
          if("layout/fragment_little_video_0".equals(tag)) {
            return new FragmentLittleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_little_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFOLLOW: {
          if("layout/fragment_my_follow_0".equals(tag)) {
            return new FragmentMyFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATER: {
          if("layout/fragment_theater_0".equals(tag)) {
            return new FragmentTheaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // The list-item layouts start here and use the same tag rule. For example,
        // R.layout.item_drama gives local code 22 and requires the tag "layout/item_drama_0".
        case  LAYOUT_ITEMDRAMA: {
          if("layout/item_drama_0".equals(tag)) {
            return new ItemDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMAVERTICAL: {
          if("layout/item_drama_vertical_0".equals(tag)) {
            return new ItemDramaVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWDRAMA: {
          if("layout/item_follow_drama_0".equals(tag)) {
            return new ItemFollowDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // The last local code, 27. A new layout must take code 28 and get its own branch here.
        case  LAYOUT_LAYOUTHEADBAR: {
          if("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known code either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root-view tag string and returns the layout
   * resource id. It returns 0 for a null tag or an unknown tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns early on null so that no map lookup happens for an absent tag. The result, 0, is the
    // same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" returns R.layout.fragment_home. "layout/fragment_home_1"
    // is not a key, so the lookup gives null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a missing Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. An id outside 0 to 23 returns
   * null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: id 8 gives "loadMoreState" and id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root variant taking the array of root views. For a known layout it still requires the
   * first view to carry a tag, but every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-code table as the single-view method, so an unknown id skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag. No switch on the local
    // code exists here.
    return null;
  }

  /**
   * Public, fixed table from binding-variable id to variable name, read by convertBrIdToString.
   * Ids run from 0 to 23 in alphabetical order of name.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 24 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is named "_all", the entry that comes first in the list.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "inPlaying");
      sKeys.put(4, "isMenu");
      sKeys.put(5, "isPlaying");
      sKeys.put(6, "item");
      sKeys.put(7, "labels");
      sKeys.put(8, "loadMoreState");
      sKeys.put(9, "onClickBack");
      sKeys.put(10, "onClickCancel");
      sKeys.put(11, "onClickClose");
      sKeys.put(12, "onClickConfirm");
      sKeys.put(13, "onClickJump");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "onRankItemClick");
      sKeys.put(16, "page");
      sKeys.put(17, "position");
      sKeys.put(18, "selectModel");
      sKeys.put(19, "teenagerMode");
      sKeys.put(20, "title");
      sKeys.put(21, "url");
      sKeys.put(22, "viewModel");
      // Id 23, "vm", is the last entry. Any id of 24 or above has no name here.
      sKeys.put(23, "vm");
    }
  }

  /**
   * Public table from root-view tag string to layout resource id, read by getLayoutId. Its 27 keys
   * are the same strings the switch in getDataBinder compares against, so the two must be kept in
   * step.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, not resource names, so lookups must include the "layout/" prefix
     * and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Example: "layout/activity_all_collect_0" maps to R.layout.activity_all_collect. Passing
      // that id back into getDataBinder gives local code 1 and the ActivityAllCollectBindingImpl
      // branch.
      sKeys.put("layout/activity_all_collect_0", com.solveto.wukongskitsarefree.R.layout.activity_all_collect);
      sKeys.put("layout/activity_drama_detail_0", com.solveto.wukongskitsarefree.R.layout.activity_drama_detail);
      sKeys.put("layout/activity_drama_search_0", com.solveto.wukongskitsarefree.R.layout.activity_drama_search);
      sKeys.put("layout/activity_history_0", com.solveto.wukongskitsarefree.R.layout.activity_history);
      sKeys.put("layout/activity_lead_0", com.solveto.wukongskitsarefree.R.layout.activity_lead);
      sKeys.put("layout/activity_login_0", com.solveto.wukongskitsarefree.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.solveto.wukongskitsarefree.R.layout.activity_main);
      sKeys.put("layout/activity_report_0", com.solveto.wukongskitsarefree.R.layout.activity_report);
      sKeys.put("layout/dialog_loading_0", com.solveto.wukongskitsarefree.R.layout.dialog_loading);
      sKeys.put("layout/dialog_message_0", com.solveto.wukongskitsarefree.R.layout.dialog_message);
      sKeys.put("layout/dialog_report_0", com.solveto.wukongskitsarefree.R.layout.dialog_report);
      sKeys.put("layout/dialog_un_lock_0", com.solveto.wukongskitsarefree.R.layout.dialog_un_lock);
      sKeys.put("layout/dialog_vip_exit_0", com.solveto.wukongskitsarefree.R.layout.dialog_vip_exit);
      sKeys.put("layout/fragment_audit_theater_0", com.solveto.wukongskitsarefree.R.layout.fragment_audit_theater);
      sKeys.put("layout/fragment_drama_0", com.solveto.wukongskitsarefree.R.layout.fragment_drama);
      sKeys.put("layout/fragment_home_0", com.solveto.wukongskitsarefree.R.layout.fragment_home);
      sKeys.put("layout/fragment_little_video_0", com.solveto.wukongskitsarefree.R.layout.fragment_little_video);
      sKeys.put("layout/fragment_mine_0", com.solveto.wukongskitsarefree.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_follow_0", com.solveto.wukongskitsarefree.R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_theater_0", com.solveto.wukongskitsarefree.R.layout.fragment_theater);
      sKeys.put("layout/fragment_vip_0", com.solveto.wukongskitsarefree.R.layout.fragment_vip);
      sKeys.put("layout/item_drama_0", com.solveto.wukongskitsarefree.R.layout.item_drama);
      sKeys.put("layout/item_drama_vertical_0", com.solveto.wukongskitsarefree.R.layout.item_drama_vertical);
      sKeys.put("layout/item_follow_drama_0", com.solveto.wukongskitsarefree.R.layout.item_follow_drama);
      sKeys.put("layout/item_search_history_0", com.solveto.wukongskitsarefree.R.layout.item_search_history);
      sKeys.put("layout/item_vip_0", com.solveto.wukongskitsarefree.R.layout.item_vip);
      // Last entry; it pairs with the final switch branch, local code 27, in getDataBinder.
      sKeys.put("layout/layout_head_bar_0", com.solveto.wukongskitsarefree.R.layout.layout_head_bar);
    }
  }
}
