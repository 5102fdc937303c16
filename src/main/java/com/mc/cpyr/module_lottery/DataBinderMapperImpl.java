/*
 * Maps this module's three bound layouts to their generated binding classes. layoutTypes turns a
 * layout resource id into a local code from 1 to 3. The single-view getDataBinder switches on that
 * code, checks the root view's tag against the expected tag string and constructs the matching
 * binding, throwing when the tag is missing or different. LayoutIds maps the other way, from a tag
 * string to the layout resource id, for getLayoutId, and collectDependencies lists sixteen mappers
 * from other modules.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;
import app.lottery.ui.main.databinding.AnimationEvent;
import app.lottery.ui.main.databinding.LayoutBindingImpl;
import app.lottery.turntable.databinding.MoneyDialogBinding;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown layout, and the > 0
   * tests rely on 0 meaning the layout is not one of these.
   */
  private static final int LAYOUT_JHH = 1;
  
  private static final int LAYOUT_NZ5 = 2;
  
  private static final int LAYOUT_B2M = 3;
  
  public static final SparseIntArray layoutTypes;
  
  static {
    // The capacity of 3 covers the three entries, and the same three resource ids appear as values
    // in LayoutIds.
    layoutTypes = new SparseIntArray(3);
    layoutTypes.put(R.layout.jhh, LAYOUT_JHH);
    layoutTypes.put(R.layout.nz5, LAYOUT_NZ5);
    layoutTypes.put(R.layout.b2m, LAYOUT_B2M);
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
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and even for a known layout this overload returns null
    // after the check.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 14));
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, layoutId R.layout.nz5 gives code 2, so a view whose tag equals the string
    // decoded for case LAYOUT_NZ5 becomes a LayoutBindingImpl. Any layout not in layoutTypes gives
    // 0 and falls through to null.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with its own message, before the switch, rather than as a mismatch
        // inside one of the cases.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 164));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_JHH: {
          if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 200).equals(tag)) {
            return new AnimationEvent(bindingComponent, view);
          }
          // The exception message combines a decoded text with the received tag, so the tag that
          // did not match is reported.
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_NZ5: {
          if(StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
            return new LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 22, new StringBuilder(), tag));
        }
        case  LAYOUT_B2M: {
          if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 211).equals(tag)) {
            return new MoneyDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 160, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }
  
  public static class LayoutIds {
    
    public static final HashMap<String, Integer> layoutIds;
    
    static {
      // Keys are the tag strings and values are the layout ids, so getLayoutId returns 0 for any
      // tag not among these three.
      layoutIds = new HashMap<String, Integer>(3);
      layoutIds.put(StringDecoder.decode(new byte[]{}, 90), R.layout.jhh);
      layoutIds.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 193), R.layout.nz5);
      layoutIds.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 98), R.layout.b2m);
    }
  }
}
