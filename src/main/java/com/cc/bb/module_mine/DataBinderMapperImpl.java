/*
 * Resolves the twelve layouts of this module to their binding classes. A layout resource id is
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 12. The root view's tag is
 * then checked against the one string that layout must carry, and only a match constructs the
 * binding. MineTagMap gives the reverse mapping, from tag to resource id, for getLayoutId, while
 * collectDependencies lists sixteen further mappers for layouts outside this module.
 */
package com.cc.bb.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.modules.mine.databinding.MineRedAwardsIssuedBinding;
import app.ui.modules.mine.databinding.MineItemCardBinding;
import app.ui.modules.mine.databinding.MineItem10CardBinding;
import app.ui.modules.mine.databinding.MineRedFiveQualificationBinding;
import app.ui.modules.mine.databinding.MineWatchVideoSelBinding;
import app.ui.modules.mine.databinding.MineRedEnvelopeLotteryBinding;
import app.ui.modules.mine.databinding.MineWithdrawTipsBinding;
import app.ui.modules.mine.databinding.MineDialogActEndBinding;
import app.ui.modules.mine.databinding.MineFragmentHomeBinding;
import app.ui.modules.mine.databinding.MineWithdrawTimeTipsBinding;
import app.ui.modules.mine.databinding.MineWeixinBinding;
import app.ui.modules.mine.databinding.MineLayoutHomeBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The twelve local numbers run from 1 to 12, matching the switch cases one to one. None is 0,
   * because SparseIntArray.get returns 0 for an unknown key and the lookup test relies on that.
   */
  private static final int LAYOUT_RUNMINEDIALOGACTEND = 1;

  private static final int LAYOUT_RUNMINEFRAGMENTHOME = 2;

  private static final int LAYOUT_RUNMINEGETREDFIVEQUALIFICATIONDIALOG = 3;

  private static final int LAYOUT_RUNMINEITEM10CARD = 4;

  private static final int LAYOUT_RUNMINEITEMCARD = 5;

  private static final int LAYOUT_RUNMINELAYOUTHOME = 6;

  private static final int LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG = 7;

  private static final int LAYOUT_RUNMINEREDENVELOPELOTTERYDIALOG = 8;

  private static final int LAYOUT_RUNMINEWATCHVIDEOSELDIALOG = 9;

  private static final int LAYOUT_RUNMINEWEIXINDIALOG = 10;

  private static final int LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG = 11;

  private static final int LAYOUT_RUNMINEWITHDRAWTIPSDIALOG = 12;

  /**
   * The capacity of 12 equals the number of put calls in the static block; adding a layout means
   * adding a constant, a put here, a case below and a MineTagMap entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id is paired with exactly one local number; a duplicate key here would
    // silently overwrite the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_dialog_act_end, LAYOUT_RUNMINEDIALOGACTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_fragment_home, LAYOUT_RUNMINEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_get_red_five_qualification_dialog, LAYOUT_RUNMINEGETREDFIVEQUALIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_item_10_card, LAYOUT_RUNMINEITEM10CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_item_card, LAYOUT_RUNMINEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_layout_home, LAYOUT_RUNMINELAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_awards_issued_dialog, LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_envelope_lottery_dialog, LAYOUT_RUNMINEREDENVELOPELOTTERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_watch_video_sel_dialog, LAYOUT_RUNMINEWATCHVIDEOSELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_weixin_dialog, LAYOUT_RUNMINEWEIXINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_withdraw_time_tips_dialog, LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_withdraw_tips_dialog, LAYOUT_RUNMINEWITHDRAWTIPSDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.run_mine_weixin_dialog gives 10, which reaches
    // LAYOUT_RUNMINEWEIXINDIALOG. That case requires the tag "layout/run_mine_weixin_dialog_0"
    // before it returns MineWeixinBinding. An id outside the lookup gives 0 and skips to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag at all throws RuntimeException before the
        // switch is entered.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RUNMINEDIALOGACTEND: {
          // Each case accepts one exact tag string, including the "_0" suffix. A mismatch throws
          // IllegalArgumentException whose message is built by TextLogHelper.concatWithObject from
          // the layout name text and the received tag.
          if("layout/run_mine_dialog_act_end_0".equals(tag)) {
            return new MineDialogActEndBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_dialog_act_end is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEFRAGMENTHOME: {
          if("layout/run_mine_fragment_home_0".equals(tag)) {
            return new MineFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEGETREDFIVEQUALIFICATIONDIALOG: {
          // The binding class name does not follow the layout name here, so renaming either the
          // layout or the class means updating this case, the lookup and MineTagMap together.
          if("layout/run_mine_get_red_five_qualification_dialog_0".equals(tag)) {
            return new MineRedFiveQualificationBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_get_red_five_qualification_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEITEM10CARD: {
          // The "10" is part of the tag, so this string and the run_mine_item_card tag can never
          // be confused by the equality test.
          if("layout/run_mine_item_10_card_0".equals(tag)) {
            return new MineItem10CardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_item_10_card is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEITEMCARD: {
          // The tag for run_mine_item_card is the shorter of the two item card tags, and it is
          // matched exactly rather than by prefix.
          if("layout/run_mine_item_card_0".equals(tag)) {
            return new MineItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_item_card is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINELAYOUTHOME: {
          if("layout/run_mine_layout_home_0".equals(tag)) {
            return new MineLayoutHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_layout_home is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEREDAWARDSISSUEDDIALOG: {
          if("layout/run_mine_red_awards_issued_dialog_0".equals(tag)) {
            // As in the other dialog cases, the binding class name leaves out "dialog", so the
            // layout name is the only link between tag and class.
            return new MineRedAwardsIssuedBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_red_awards_issued_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEREDENVELOPELOTTERYDIALOG: {
          if("layout/run_mine_red_envelope_lottery_dialog_0".equals(tag)) {
            // The expected tag and the layout named in the exception message must stay in step
            // with the lookup entry that led here.
            return new MineRedEnvelopeLotteryBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_red_envelope_lottery_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEWATCHVIDEOSELDIALOG: {
          if("layout/run_mine_watch_video_sel_dialog_0".equals(tag)) {
            // The binding class is chosen only by this exact tag; a root tagged for any other mine
            // layout is rejected even though the id matched.
            return new MineWatchVideoSelBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_watch_video_sel_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEWEIXINDIALOG: {
          if("layout/run_mine_weixin_dialog_0".equals(tag)) {
            return new MineWeixinBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_weixin_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEWITHDRAWTIMETIPSDIALOG: {
          if("layout/run_mine_withdraw_time_tips_dialog_0".equals(tag)) {
            // The withdraw time tips layout and the withdraw tips layout have separate local
            // numbers, 11 and 12, and separate tags, so each always builds its own binding.
            return new MineWithdrawTimeTipsBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_withdraw_time_tips_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_RUNMINEWITHDRAWTIPSDIALOG: {
          if("layout/run_mine_withdraw_tips_dialog_0".equals(tag)) {
            return new MineWithdrawTipsBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for run_mine_withdraw_tips_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Only ids absent from the lookup reach this line, because every number the lookup can return
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An early return for null or empty input keeps the views[0] access below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; a missing tag throws, and any present tag lets the
    // method return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MineTagMap.tagToLayoutId.get(tag);
    // An unknown tag gives 0 as well; the null test avoids a NullPointerException when unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below, and a new list of new instances
    // is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  public static class MineTagMap {
    /**
     * Its keys must be the same strings that getDataBinder checks. For example,
     * "layout/run_mine_item_10_card_0" maps back to R.layout.run_mine_item_10_card.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // The capacity of 12 matches the twelve entries put, one for each local layout constant.
      tagToLayoutId = new HashMap<String, Integer>(12);
      tagToLayoutId.put("layout/run_mine_dialog_act_end_0", R.layout.run_mine_dialog_act_end);
      tagToLayoutId.put("layout/run_mine_fragment_home_0", R.layout.run_mine_fragment_home);
      tagToLayoutId.put("layout/run_mine_get_red_five_qualification_dialog_0", R.layout.run_mine_get_red_five_qualification_dialog);
      tagToLayoutId.put("layout/run_mine_item_10_card_0", R.layout.run_mine_item_10_card);
      tagToLayoutId.put("layout/run_mine_item_card_0", R.layout.run_mine_item_card);
      tagToLayoutId.put("layout/run_mine_layout_home_0", R.layout.run_mine_layout_home);
      tagToLayoutId.put("layout/run_mine_red_awards_issued_dialog_0", R.layout.run_mine_red_awards_issued_dialog);
      tagToLayoutId.put("layout/run_mine_red_envelope_lottery_dialog_0", R.layout.run_mine_red_envelope_lottery_dialog);
      tagToLayoutId.put("layout/run_mine_watch_video_sel_dialog_0", R.layout.run_mine_watch_video_sel_dialog);
      tagToLayoutId.put("layout/run_mine_weixin_dialog_0", R.layout.run_mine_weixin_dialog);
      tagToLayoutId.put("layout/run_mine_withdraw_time_tips_dialog_0", R.layout.run_mine_withdraw_time_tips_dialog);
      tagToLayoutId.put("layout/run_mine_withdraw_tips_dialog_0", R.layout.run_mine_withdraw_tips_dialog);
    }
  }
}
