/*
 * Builds data-binding objects for four layouts in the same way as the kits mapper. A layout ID
 * becomes case 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, and the view tag must be present and
 * equal one expected string. Only then is the matching binding class built. LayoutNameMap maps tag
 * strings back to layout IDs for getLayoutId, and collectDependencies names three more mappers.
 * Both tables are filled in static initializers and are only read after that.
 */
package com.tz.gg.pipe;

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
   * Capacity 4 fits the four entries below, and the case numbers 1 to 4 follow the order of the
   * puts.
   */
  public final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4
  );


  static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p3x
                          , 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x38
                          , 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t1l
                          , 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrh
                          , 4);
  }


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // For example, R.layout.t1l reads 3 and reaches case 3, which builds MoneyDialogFragment if
    // the tag matches; an unlisted ID reads 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout with no tag fails here, before the switch, so every case can compare the tag
      // without a null check.
      if(tag == null) {
        throw new java.lang.RuntimeException(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 103));
      }
      // The lookup can only give 1 to 4, so there is no default; every case either returns or
      // throws.
      switch(localizedLayoutId) {
        case  1: {
          // Each case takes exactly one tag string; a mismatch throws IllegalArgumentException
          // with the tag in the message instead of building a binding.
          if(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 132).equals(tag)) {
            return new app.ui.binding.pipe.views.AnimationEvent(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendDecodedAndObject(new byte[] {}, 235, new StringBuilder(), tag));
        }
        case  2: {
          if(support.text.StringDecoder.decode(new byte[] {}, 92).equals(tag)) {
            return new app.ui.binding.pipe.views.AdStatusCallback(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendDecodedAndObject(new byte[] {}, 56, new StringBuilder(), tag));
        }
        case  3: {
          if(support.text.StringDecoder.decode(new byte[] {}, 18).equals(tag)) {
            return new app.ui.binding.pipe.views.MoneyDialogFragment(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendBytesAndObject(new byte[] {}, 253, new StringBuilder(), tag));
        }
        case  4: {
          if(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 97).equals(tag)) {
            return new app.ui.binding.pipe.views.LifecycleObserver(mBindingComponent, view);
          }
          throw new IllegalArgumentException(app.util.text.TextLogHelper.appendBytesAndObject(new byte[] {}, 185, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null at once, which keeps views[0] below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked; no case builds a binding from several views, so a
        // known layout with a tag still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException(support.text.StringDecoder.decode(new byte[] {}, 13));
            }
        }
        return null;
    }

  @Override
  public int getLayoutId(String tag) {
    // Null is mapped to 0, the same value an unknown tag gets from the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below; the kits mapper lists this class among its
    // own dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag string to layout ID table for getLayoutId. It holds four entries, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class LayoutNameMap {
    public final static HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(4);
    static {
      layoutIdsByName.put(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 192)
                                  , R.layout.p3x);
      layoutIdsByName.put(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 212)
                                  , R.layout.x38);
      layoutIdsByName.put(support.text.StringDecoder.decode(new byte[] {}, 237)
                                  , R.layout.t1l);
      layoutIdsByName.put(app.text.codec.Base64Codec.decodeBase64Decrypt(new byte[] {}, 135)
                                  , R.layout.mrh);
    }
  }
}
