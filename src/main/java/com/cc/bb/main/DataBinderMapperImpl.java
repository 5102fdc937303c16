/*
 * Resolves this module's three layouts to their binding classes. A layout resource id is mapped to
 * a local number, the root view's tag is checked against that layout's expected string, and then
 * the matching binding is built. MainTagMap maps tag strings back to resource ids for getLayoutId.
 * The dependency list includes the mapper from com.cc.bb.base, so layouts from that module can be
 * resolved through this one.
 */
package com.cc.bb.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.modules.main.databinding.MainViewHomeBinding;
import app.ui.modules.main.databinding.MainRunLayoutHomeBinding;
import app.ui.modules.main.databinding.MainRvItemTaskBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that the 0 returned by SparseIntArray for a missing key stays free to
   * mean "not this module's layout".
   */
  private static final int LAYOUT_VESTMAINRUNLAYOUTHOME = 1;

  private static final int LAYOUT_VESTMAINRVITEMTASK = 2;

  private static final int LAYOUT_VESTMAINVIEWHOME = 3;

  /**
   * Written only in the static block below, with capacity 3 equal to its entry count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_main_run_layout_home, LAYOUT_VESTMAINRUNLAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_main_rv_item_task, LAYOUT_VESTMAINRVITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vest_main_view_home, LAYOUT_VESTMAINVIEWHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.vest_main_view_home gives 3, which selects LAYOUT_VESTMAINVIEWHOME.
    // That case requires the tag "layout/vest_main_view_home_0" before it returns
    // MainViewHomeBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VESTMAINRUNLAYOUTHOME: {
          // Only this exact string is accepted; a different tag on this layout throws
          // IllegalArgumentException instead of falling through to the next case.
          if("layout/vest_main_run_layout_home_0".equals(tag)) {
            return new MainRunLayoutHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_main_run_layout_home is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTMAINRVITEMTASK: {
          if("layout/vest_main_rv_item_task_0".equals(tag)) {
            return new MainRvItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_main_rv_item_task is invalid. Received: ", tag));
        }
        case  LAYOUT_VESTMAINVIEWHOME: {
          if("layout/vest_main_view_home_0".equals(tag)) {
            return new MainViewHomeBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for vest_main_view_home is invalid. Received: ", tag));
        }
      }
    }
    // A null result means the id is not in this module's lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns early, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined; a missing tag throws, and otherwise the result is
    // null.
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
    // Both a null tag and an unlisted tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MainTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the mappers added, including the base module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cc.bb.base.DataBinderMapperImpl());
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

  public static class MainTagMap {
    /**
     * Holds the same three tag strings that getDataBinder checks, each mapped to the resource id
     * of its layout.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      tagToLayoutId = new HashMap<String, Integer>(3);
      tagToLayoutId.put("layout/vest_main_run_layout_home_0", R.layout.vest_main_run_layout_home);
      tagToLayoutId.put("layout/vest_main_rv_item_task_0", R.layout.vest_main_rv_item_task);
      tagToLayoutId.put("layout/vest_main_view_home_0", R.layout.vest_main_view_home);
    }
  }
}
