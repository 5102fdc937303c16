/*
 * Maps layout resource ids to generated binding classes for the Android data binding framework. A
 * static table turns each of nine layout ids into a local constant from 1 to 9.
 * getDataBinder(component, view, layoutId) looks up that constant, checks that the root view's tag
 * equals the string expected for that layout, and builds the matching binding; it throws when the
 * tag is missing or different. getLayoutId goes the other way, from a tag string to a layout id,
 * through LayoutTagLookup, and collectDependencies returns the mappers of other modules so the
 * framework can also ask them.
 */
package com.mc.cpyr.running.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;
import app.databinding.views.EmptyStateBinding;
import app.databinding.views.GradientButtonBinding;
import app.databinding.views.IconTextCardBinding;
import app.databinding.views.ImageItemBinding;
import app.databinding.views.RecyclerPanelBinding;
import app.databinding.views.WalletBinding;
import app.module.home.databinding.layout.views.AnimationBinding;
import app.module.home.databinding.layout.views.LabelBinding;
import app.module.home.databinding.layout.views.ProgressBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * always means the layout is not one of the nine handled here.
   */
  private static final int LAYOUT_ANIMATIONBINDING = 1;

  private static final int LAYOUT_EMPTYSTATEBINDING = 2;

  private static final int LAYOUT_GRADIENTBUTTONBINDING = 3;

  private static final int LAYOUT_ICONTEXTCARDBINDING = 4;

  private static final int LAYOUT_IMAGEITEMBINDING = 5;

  private static final int LAYOUT_LABELBINDING = 6;

  private static final int LAYOUT_PROGRESSBINDING = 7;

  private static final int LAYOUT_RECYCLERPANELBINDING = 8;

  private static final int LAYOUT_WALLETBINDING = 9;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants; the initial capacity of 9
   * matches the nine entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Filled once when the class loads, before either getDataBinder overload can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ey1, LAYOUT_ANIMATIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xjf, LAYOUT_EMPTYSTATEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tyd, LAYOUT_GRADIENTBUTTONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rk, LAYOUT_ICONTEXTCARDBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t_u, LAYOUT_IMAGEITEMBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ql0, LAYOUT_LABELBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tp3, LAYOUT_PROGRESSBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4c, LAYOUT_RECYCLERPANELBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ti3, LAYOUT_WALLETBINDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fifteen mappers are added below, matching the initial capacity, and the list is rebuilt with
    // new instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * For a known layout with a non-empty array, a null tag on the first view throws. Every other
   * case, including unknown layouts, a null array and an empty array, ends in null, so this
   * overload never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a view tag
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 7));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, and 0 is the result for any tag that maps to no
    // layout.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer and checked for null, so an unknown tag gives 0 rather than
    // failing when unboxed.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding ids.
    return null;
  }

  /**
   * Only layouts found in INTERNAL_LAYOUT_ID_LOOKUP get a binding here, and the root view must
   * carry the tag expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Check for a view tag
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.rk maps to 4 and reaches the LAYOUT_ICONTEXTCARDBINDING case, while an
    // id absent from the table gives 0 and skips straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag throws a RuntimeException before the switch, so no case below
      // needs to handle a null tag.
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 234));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ANIMATIONBINDING: {
          // The expected string is the receiver of equals, so a tag of another type or with
          // different text fails the check. The exception message is built from decoded text
          // followed by the tag that was found, and the same check-then-construct pattern repeats
          // in each case below.
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 245).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 172, mBuf, tag));
             }
          return new AnimationBinding(component, view);
        }
        case  LAYOUT_EMPTYSTATEBINDING: {
          if (!StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 41, mBuf, tag));
             }
          return new EmptyStateBinding(component, view);
        }
        case  LAYOUT_GRADIENTBUTTONBINDING: {
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 212).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 193, mBuf, tag));
             }
          return new GradientButtonBinding(component, view);
        }
        case  LAYOUT_ICONTEXTCARDBINDING: {
          if (!StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 155, mBuf, tag));
             }
          return new IconTextCardBinding(component, view);
        }
        case  LAYOUT_IMAGEITEMBINDING: {
          if (!StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 95, mBuf, tag));
             }
          return new ImageItemBinding(component, view);
        }
        case  LAYOUT_LABELBINDING: {
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 196).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 30, mBuf, tag));
             }
          return new LabelBinding(component, view);
        }
        case  LAYOUT_PROGRESSBINDING: {
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 35).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 46, mBuf, tag));
             }
          return new ProgressBinding(component, view);
        }
        case  LAYOUT_RECYCLERPANELBINDING: {
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 44).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 29, mBuf, tag));
             }
          return new RecyclerPanelBinding(component, view);
        }
        case  LAYOUT_WALLETBINDING: {
          if (!Base64Codec.decodeBase64Decrypt(new byte[]{}, 138).equals(tag)) {
                StringBuilder mBuf = new StringBuilder();
                throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 26, mBuf, tag));
             }
          return new WalletBinding(component, view);
        }
        // Reached only if the table holds a value with no case here, and then the method falls
        // through to return null.
        default:
          break;
      }
    }
    // A null result tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  // Maps layout tags to layout resource ids
  public static class LayoutTagLookup {
    /**
     * Keys are tag strings and values are R.layout ids covering the same layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP; getLayoutId is the only reader shown.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

    static {
      // Filled once when the nested class loads, which first happens when getLayoutId reads
      // tagToLayoutId; a later put with an equal key replaces the earlier value.
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 52), R.layout.ey1);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 216), R.layout.xjf);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 227), R.layout.tyd);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 142), R.layout.rk);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 254), R.layout.t_u);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 90), R.layout.ql0);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 20), R.layout.tp3);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 52), R.layout.v4c);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 202), R.layout.ti3);
    }
  }
}
