/*
 * Resolves view bindings for two layouts. A layout resource id is first narrowed to a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then matched against an expected
 * string before the binding class is built. InnerLayoutIdLookup maps tag strings back to layout
 * ids for getLayoutId.
 */
package com.mc.cpyr.module_mirorio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import app.ui.modules.mirorio.binding.AnimationEvent;
import app.mirorio.ui.scratch.databinding.App;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so any value
   * above 0 marks a layout this mapper owns.
   */
  private static final int LAYOUT_FRAGMENTGUAGUAFAKE = 1;

  private static final int LAYOUT_FRAGMENTSCRATCHERS = 2;

  /**
   * Filled once in the static block below. For example, R.layout.hxr reads back as 2, and any
   * other id reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bws, LAYOUT_FRAGMENTGUAGUAFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hxr, LAYOUT_FRAGMENTSCRATCHERS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Check views for null conditions that should return null immediately
    if ((views == null) || (views.length == 0)
        || (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0)
        || (views[0].getTag() != null)) {
      return null;
    }

    // Reached only with at least one view, a known layout and an untagged first view, and then it
    // throws instead of building a binding.
    throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 14));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing a missing entry from throwing NullPointerException.
    return tmpVal == null ? 0 : (int) tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.bws gives 1 and selects the first case, while an unlisted id gives 0
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout needs a tagged root view, and view must be non-null because getTag is
      // called on it.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 9));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGUAGUAFAKE: {
          // The tag must equal this decoded string exactly. A different tag is appended to the
          // exception message.
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 251).equals(tag)) {
            return new AnimationEvent(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_FRAGMENTSCRATCHERS: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 252).equals(tag)) {
            return new App(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 170, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Keys are tag strings, and both entries point at the same resources as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 104), R.layout.bws);
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 230), R.layout.hxr);
    }
  }
}
