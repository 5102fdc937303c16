/*
 * Resolves five layout resource ids to their binding classes, checking that the inflated root
 * view's tag matches the expected string for that layout. INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * id into a local index from 1 to 5, and the single-view getDataBinder switches on that index.
 * InnerLayoutIdLookup.sKeys maps tag strings back to the same five layout ids for getLayoutId.
 * collectDependencies returns seventeen other mappers that the AndroidX data binding framework can
 * consult for layouts not listed here.
 */
package com.mc.cpyr.running.sign;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import app.ui.running.module.sign.databinding.SignLayoutBinding;
import app.ui.running.module.sign.databinding.LifecycleObserver;
import app.ui.running.module.sign.databinding.MoneyDialogFragment;
import app.ui.running.module.sign.databinding.AnimationEvent;
import app.ui.running.module.sign.databinding.AdStatusCallback;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices begin at 1 because SparseIntArray.get returns 0 for an unknown key, and the `> 0`
   * tests depend on 0 meaning "not handled here".
   */
  private static final int LAYOUT_ANIMATIONEVENT = 1;

  private static final int LAYOUT_ADSTATUSCALLBACK = 2;

  private static final int LAYOUT_MONEYDIALOG = 3;

  private static final int LAYOUT_LIFECYCLEOBSERVER = 4;

  private static final int LAYOUT_SIGNLAYOUT = 5;

  // Maps layout resource ids to the local binding indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ls, LAYOUT_ANIMATIONEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lho, LAYOUT_ADSTATUSCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw2, LAYOUT_MONEYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.g8x, LAYOUT_LIFECYCLEOBSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qkt, LAYOUT_SIGNLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without touching views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked, and a missing tag on a known layout raises a
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 31));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Avoids unboxing a null Integer when the tag is not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id has a name in this mapper, so every id maps to null.
    return null;
  }

  /**
   * Example: layoutId R.layout.iw2 gives index 3, LAYOUT_MONEYDIALOG. A tag equal to the expected
   * string builds a MoneyDialogFragment, and any other tag throws an IllegalArgumentException
   * naming that tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout throws before the switch, so each case below can compare
      // against a non-null value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 15));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ANIMATIONEVENT: {
          // The call is ordered as expected-string.equals(tag), so the comparison runs on the
          // expected string rather than on the view's tag.
          if(StringDecoder.decodeString(new byte[]{}, 132).equals(tag)) {
            return new AnimationEvent(component, view);
          }
          // Each mismatch message is built by a helper that appends decoded text and the actual
          // tag object to a new StringBuilder. Cases 2 and 5 use formatDecodedWithObject, and the
          // others use appendDecodedAndObject.
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_ADSTATUSCALLBACK: {
          if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 103).equals(tag)) {
            return new AdStatusCallback(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.formatDecodedWithObject(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_MONEYDIALOG: {
          if(StringDecoder.decodeString(new byte[]{}, 137).equals(tag)) {
            return new MoneyDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  LAYOUT_LIFECYCLEOBSERVER: {
          if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 207).equals(tag)) {
            return new LifecycleObserver(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 73, new StringBuilder(), tag));
        }
        case  LAYOUT_SIGNLAYOUT: {
          if(StringDecoder.decodeString(new byte[]{}, 191).equals(tag)) {
            return new SignLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.formatDecodedWithObject(new byte[]{}, 7, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  // Maps view tag keys to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 5 matches the five keys put below, one for each layout id in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys here must equal the tag strings compared in the switch for the same layout, so that
      // getLayoutId(tag) and getDataBinder agree on which layout a tag belongs to.
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 2), R.layout.ls);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 138), R.layout.lho);
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 23), R.layout.iw2);
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 119), R.layout.g8x);
      sKeys.put(StringDecoder.decodeString(new byte[]{}, 85), R.layout.qkt);
    }
  }
}
