/*
 * Turns views inflated from four of this module's layouts into their generated binding classes,
 * and lists the mappers of the other modules it depends on. A layout resource id is first reduced
 * to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the
 * string expected for that code before the matching binding constructor runs. InnerLayoutIdLookup
 * covers the reverse path, from a tag string back to a layout resource id, and both static tables
 * are filled once during class initialisation.
 */
package com.mc.cpyr.amazing.module_water;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;
import app.ui.databinding.DialogActionBinding;
import app.ui.databinding.ListPageBinding;
import app.ui.databinding.TipBannerBinding;
import app.ui.databinding.WalkPageBinding;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTWALKPAGELAYOUT = 1;

  private static final int LAYOUT_ITEMWALKPAGELAYOUTDATALISTBEAN = 2;

  private static final int LAYOUT_WIDGETLAYOUTDIALOGACTION = 3;

  private static final int LAYOUT_WIDGETLAYOUTTIPBANNER = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // list_page becomes code 1, walk_page 2, dialog_action 3 and tip_banner 4, and the switch in
    // the single-view getDataBinder depends on exactly this pairing to choose the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_page, LAYOUT_FRAGMENTWALKPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_page, LAYOUT_ITEMWALKPAGELAYOUTDATALISTBEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action, LAYOUT_WIDGETLAYOUTDIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_banner, LAYOUT_WIDGETLAYOUTTIPBANNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, so the list does not need to
    // grow.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // An unregistered layoutId yields 0 here, which skips the tag check and leads straight to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(view != null && view.length != 0 && localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[] {}, 58));
      }
    }
    // Past the tag check no binding is built from a view array, so this overload returns null
    // whenever it does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: a tag stored for list_page returns R.layout.list_page, while any other string finds
    // no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module maps no binding-variable ids, so every localId gives null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.walk_page maps to 2 and reaches the WalkPageBinding case, while an
    // unregistered id maps to 0 and returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[] {}, 193));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWALKPAGELAYOUT: {
          // The tag must equal this layout's expected string exactly. Any other tag ends in an
          // IllegalArgumentException whose message is built with that tag appended.
          if(Base64Codec.decodeBase64Decrypt(new byte[] {}, 113).equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[] {}, 11, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMWALKPAGELAYOUTDATALISTBEAN: {
          if(StringDecoder.decode(new byte[] {}, 86).equals(tag)) {
            return new WalkPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[] {}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_WIDGETLAYOUTDIALOGACTION: {
          if(Base64Codec.decodeBase64Decrypt(new byte[] {}, 133).equals(tag)) {
            return new DialogActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[] {}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_WIDGETLAYOUTTIPBANNER: {
          if(Base64Codec.decodeBase64Decrypt(new byte[] {}, 179).equals(tag)) {
            return new TipBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[] {}, 75, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids missing from the table, because each of the codes 1 to 4 either
    // returns a binding or throws inside the switch.
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are tag strings decoded once during class initialisation, and each value is the
      // layout resource id that getLayoutId returns for that tag.
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[] {}, 188), R.layout.list_page);
      sKeys.put(StringDecoder.decode(new byte[] {}, 72), R.layout.walk_page);
      sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[] {}, 56), R.layout.dialog_action);
      sKeys.put(StringDecoder.decode(new byte[] {}, 80), R.layout.tip_banner);
    }
  }
}
