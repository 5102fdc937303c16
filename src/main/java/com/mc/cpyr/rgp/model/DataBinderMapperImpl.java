/*
 * Connects layout resource ids to the binding classes built from them for Android data binding. A
 * static SparseIntArray maps three layout ids to local codes 1 to 3. The single-view getDataBinder
 * looks up that code, reads the root view's tag and builds the matching binding only when the tag
 * equals the expected string, throwing otherwise. getLayoutId goes the other way, from a tag
 * string to a layout id, through the nested map. collectDependencies returns the mappers of other
 * modules, which the data binding library can consult for layouts missing from this table.
 */
package com.mc.cpyr.rgp.model;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ContentBindingImpl;
import app.databinding.FrameItemBinding;
import app.databinding.ItemRootBinding;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here in both getDataBinder overloads.
   */
  private static final int LAYOUT_FRAMEITEM = 1;

  private static final int LAYOUT_ITEMROOT = 2;

  private static final int LAYOUT_CONTENT = 3;

  /**
   * Filled once by the static block below, before any lookup can run. It has exactly three
   * entries, one per layout constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l3t, LAYOUT_FRAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wp2, LAYOUT_ITEMROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ryy, LAYOUT_CONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0)
            return null;
    // Unknown layout ids give 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null)
            throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 30));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map returns 0, the same result as a null tag.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, because no BR ids are named by this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.wp2 yields 2, which selects the LAYOUT_ITEMROOT case; an unlisted id
    // yields 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws here, before any case is tried.
      if(tag == null)
          throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 88));
      switch(localizedLayoutId) {
        case  LAYOUT_FRAMEITEM: {
          // The binding is built only on an exact match with the expected tag. Any other tag is
          // appended to a message and raised as an IllegalArgumentException, so a mismatched view
          // never gets a binding.
          if(StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new FrameItemBinding(bindingComponent, view);
          }
          StringBuilder one = new StringBuilder();
            String append = TextLogHelper.appendBytesAndObject(new byte[]{}, 185, one, tag);
                throw new IllegalArgumentException(append);
        }
        case  LAYOUT_ITEMROOT: {
          // The same match-or-throw rule applies here, with its own expected tag and message.
          if(StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new ItemRootBinding(bindingComponent, view);
          }
          StringBuilder two = new StringBuilder();
            String append = TextLogHelper.appendDecodedAndObject(new byte[]{}, 141, two, tag);
                throw new IllegalArgumentException(append);
        }
        case  LAYOUT_CONTENT: {
          // The same match-or-throw rule applies to the third layout.
          if(StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            return new ContentBindingImpl(bindingComponent, view);
          }
          StringBuilder three = new StringBuilder();
            String append = TextLogHelper.appendBytesAndObject(new byte[]{}, 227, three, tag);
                throw new IllegalArgumentException(append);
        }
      }
    }
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutTagLookup {
    /**
     * Filled once when the class loads. Its values are the same three layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);
    static {
            tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 8), R.layout.l3t);
            tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 193), R.layout.wp2);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 189), R.layout.ryy);
        }
  }
}
