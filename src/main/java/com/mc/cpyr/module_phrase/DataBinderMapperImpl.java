/*
 * Resolves the binding for one layout. The layout id is narrowed to a local code, and the root
 * view's tag must match an expected string before PhraseBinding is built. InnerLayoutIdLookup
 * serves the reverse lookup from tag string to layout id. Unknown layouts yield null from
 * getDataBinder and 0 from getLayoutId.
 */
package com.mc.cpyr.module_phrase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import app.phrase.databinding.PhraseBinding;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts at 1 because SparseIntArray.get returns 0 for absent keys, so a value above 0 means the
   * layout belongs here.
   */
  private static final int LAYOUT_FRAGMENTPHRASE = 1;

  /**
   * Holds the single entry R.layout.es8 mapped to 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es8, LAYOUT_FRAGMENTPHRASE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added below, matching this initial capacity.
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

    // Reached only with a non-empty array, layout es8 and an untagged first view, and then it
    // throws rather than building a binding.
    throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 80));
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, like an unknown tag.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing, because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : (int) tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is translated, so every id gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only R.layout.es8 yields 1 here, and every other id yields 0 and returns null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag is rejected, and view must be non-null since getTag is called on
      // it.
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 21));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPHRASE: {
          // The tag must equal this decoded string via String.equals. Otherwise the exception
          // message carries the tag value.
          if (StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
            return new PhraseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 137, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * Reverse table keyed by tag string, used only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 245), R.layout.es8);
    }
  }
}
