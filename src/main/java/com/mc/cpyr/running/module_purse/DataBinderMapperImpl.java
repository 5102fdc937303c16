/*
 * Resolves two layout resource ids to their binding classes, checking the inflated root view's tag
 * before building a binding. INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a local index of 1
 * or 2, and getDataBinder switches on that index. InnerLayoutIdLookup.sKeys maps the other way,
 * from a tag string to a layout id, and serves getLayoutId. collectDependencies returns the other
 * mappers that the AndroidX data binding framework can consult for layouts not listed here. Both
 * static tables are filled by static initializers when their class loads.
 */
package com.mc.cpyr.running.module_purse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.container.databinding.PurseLayoutBindingImpl;
import app.ui.container.databinding.ScrollContainerBindingImpl;
import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so the later
   * `> 0` checks read 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_SCROLLCONTAINER = 1;

  private static final int LAYOUT_PURSELAYOUT = 2;

  // Maps layout resource ids to the local binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g9l, LAYOUT_SCROLLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dro, LAYOUT_PURSELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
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
    result.add(new com.test.withdraw.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id missing from the table yields 0, so the tag check below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a missing tag on a known layout throws a
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 128));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary returns 0 when the key is absent instead of unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Example: layoutId R.layout.dro maps to index 2. If the view's tag equals the expected string,
   * a PurseLayoutBindingImpl is built. If it holds any other value, the method throws an
   * IllegalArgumentException whose message includes the actual tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag must be set, and a null tag throws before the switch is
      // reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 171));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCROLLCONTAINER: {
          if(StringDecoder.decodeString(new byte[]{}, 22).equals(tag)) {
            return new ScrollContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 68, new StringBuilder(), tag));
        }
        case  LAYOUT_PURSELAYOUT: {
          if(StringDecoder.decodeString(new byte[]{}, 97).equals(tag)) {
            return new PurseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 106, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known index
    // either returns or throws.
    return null;
  }

  // Maps view tag keys to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Its two values are the same layout ids keyed in INTERNAL_LAYOUT_ID_LOOKUP, so both tables
     * must be edited together for getLayoutId and getDataBinder to stay in step.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 64), R.layout.g9l);
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 91), R.layout.dro);
    }
  }
}
