/*
 * Turns a layout resource id and an inflated root view into the typed binding object for one of
 * this module's five layouts. A resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number. The root view's tag is then compared with the one string that layout's root
 * must carry, and only on a match is the binding constructed. BaseTagMap holds the reverse
 * mapping, from tag string to resource id, for getLayoutId. collectDependencies supplies further
 * mappers that can resolve layouts not listed here.
 */
package com.cc.bb.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.modules.base.databinding.BaseRunSuspenseBinding;
import app.ui.modules.base.databinding.BaseRedPacketDialogBinding;
import app.ui.modules.base.databinding.BaseDialogNewBodyResultBinding;
import app.ui.modules.base.databinding.BaseDialogNewBodyReadyBinding;
import app.ui.modules.base.databinding.BaseDialogNewBodyBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean a layout this module does not know.
   */
  private static final int LAYOUT_VESTBASEDIALOGNEWBODY = 1;

  private static final int LAYOUT_VESTBASEDIALOGNEWBODYREADY = 2;

  private static final int LAYOUT_VESTBASEDIALOGNEWBODYRESULT = 3;

  private static final int LAYOUT_VESTBASEFRAGMENTOPENREDPACKETDIALOG = 4;

  private static final int LAYOUT_VESTBASERUNVIEWSUSPENSE = 5;

  /**
   * Filled once by the static block below and read by both getDataBinder overloads; the capacity
   * of 5 equals the number of entries put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_dialog_new_body, LAYOUT_VESTBASEDIALOGNEWBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_dialog_new_body_ready, LAYOUT_VESTBASEDIALOGNEWBODYREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_dialog_new_body_result, LAYOUT_VESTBASEDIALOGNEWBODYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_fragment_open_red_packet_dialog, LAYOUT_VESTBASEFRAGMENTOPENREDPACKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_base_run_view_suspense, LAYOUT_VESTBASERUNVIEWSUSPENSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.vest_base_run_view_suspense yields 5 and reaches the last case. An
    // unknown id yields 0, skips the block and ends at the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag at all fails here with a RuntimeException instead of
      // producing a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VESTBASEDIALOGNEWBODY: {
          // The tag must match exactly, including the "_0" suffix. Any other tag on a known layout
          // throws IllegalArgumentException, with a message passed through
          // TextLogHelper.concatWithObject from the fixed text and the received tag.
          if("layout/vest_base_dialog_new_body_0".equals(tag)) {
            return new BaseDialogNewBodyBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_base_dialog_new_body is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTBASEDIALOGNEWBODYREADY: {
          if("layout/vest_base_dialog_new_body_ready_0".equals(tag)) {
            return new BaseDialogNewBodyReadyBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_base_dialog_new_body_ready is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTBASEDIALOGNEWBODYRESULT: {
          if("layout/vest_base_dialog_new_body_result_0".equals(tag)) {
            return new BaseDialogNewBodyResultBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_base_dialog_new_body_result is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTBASEFRAGMENTOPENREDPACKETDIALOG: {
          if("layout/vest_base_fragment_open_red_packet_dialog_0".equals(tag)) {
            return new BaseRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_base_fragment_open_red_packet_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTBASERUNVIEWSUSPENSE: {
          if("layout/vest_base_run_view_suspense_0".equals(tag)) {
            return new BaseRunSuspenseBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_base_run_view_suspense is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from the lookup, since the switch has a case for every value the
    // lookup holds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked; a missing tag throws, and any
    // present tag lets the method fall through to null.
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
    // A null tag and a tag missing from BaseTagMap both give 0, the same value used for an unknown
    // layout elsewhere.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BaseTagMap.tagToLayoutId.get(tag);
    // The explicit null test is needed because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the seventeen mappers added below, and each call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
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

  public static class BaseTagMap {
    /**
     * Keys are the same tag strings that getDataBinder checks, so a tag accepted there resolves
     * back to the layout that selected it. For example, "layout/vest_base_dialog_new_body_0" maps
     * to R.layout.vest_base_dialog_new_body.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(5);
      tagToLayoutId.put("layout/vest_base_dialog_new_body_0", R.layout.vest_base_dialog_new_body);
      tagToLayoutId.put("layout/vest_base_dialog_new_body_ready_0", R.layout.vest_base_dialog_new_body_ready);
      tagToLayoutId.put("layout/vest_base_dialog_new_body_result_0", R.layout.vest_base_dialog_new_body_result);
      tagToLayoutId.put("layout/vest_base_fragment_open_red_packet_dialog_0", R.layout.vest_base_fragment_open_red_packet_dialog);
      tagToLayoutId.put("layout/vest_base_run_view_suspense_0", R.layout.vest_base_run_view_suspense);
    }
  }
}
