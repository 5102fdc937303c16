/*
 * Builds data-binding objects for two layouts and hands other layouts to the mappers of other
 * modules. INTERNAL_LAYOUT_ID_LOOKUP turns a layout ID into a case number. The view tag is then
 * checked against one expected string before the binding is built. LayoutNameMap maps tag strings
 * back to layout IDs, and both tables are filled once when the class loads.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout ID handled here to case 1 or 2 of the switch in getDataBinder; any ID not put
   * here reads back as 0.
   */
  public final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2
  );


  static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iqa
                          , 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b7a
                          , 2);
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an ID from another module skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout cannot be matched, so this fails before any binding is built.
      if(tag == null) {
        throw new java.lang.RuntimeException(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 173));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only an exact match to this string builds the binding; any other tag throws with the
          // tag added to the message.
          if(support.text.StringDecoder.decode(new byte[] {}, 23).equals(tag)) {
            return new app.ui.binding.kits.views.AdStatusCallback(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendBytesAndObject(new byte[] {}, 23, new StringBuilder(), tag));
        }
        case  2: {
          if(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 163).equals(tag)) {
            return new app.ui.binding.kits.views.AnimationEvent(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendDecodedAndObject(new byte[] {}, 107, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // Null or empty input returns before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and a tag that is present still ends in null here.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 142));
            }
        }
        return null;
    }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 fits the seven mappers added below, which handle layouts this class does not
    // know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from tag string to layout ID, used only by getLayoutId.
   */
  public static class LayoutNameMap {
    public final static HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(2);
    static {
      layoutIdsByName.put(support.text.StringDecoder.decode(new byte[] {}, 112)
                                  , R.layout.iqa);
      layoutIdsByName.put(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 61)
                                  , R.layout.b7a);
    }
  }
}
