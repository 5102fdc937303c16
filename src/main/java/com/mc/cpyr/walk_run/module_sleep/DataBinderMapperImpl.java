/*
 * Maps this module's four card and dialog layouts to their binding classes for Android data
 * binding. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 4. The root view's tag is then checked against an expected string before the
 * matching binding is built. getLayoutId works in the other direction, from a tag string to a
 * resource id through LayoutNameLookup, and collectDependencies supplies sixteen further mappers
 * from other modules.
 */
package com.mc.cpyr.walk_run.module_sleep;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.feature.ui.sleep.databinding.ItemCardBinding;
import app.module.feature.ui.sleep.databinding.MoneyDialogFragment;
import app.databinding.card.RecyclerCardBinding;
import app.databinding.card.MessageCardBinding;
import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout that does not belong to this module.
   */
  private static final int LAYOUT_RECYCLERCARD = 1;

  private static final int LAYOUT_MESSAGECARD = 2;

  private static final int LAYOUT_MONEYDIALOG = 3;

  private static final int LAYOUT_ITEMCARD = 4;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it is sized for the
   * four entries put in the static block.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.recycler_card, LAYOUT_RECYCLERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.message_card, LAYOUT_MESSAGECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.money_dialog, LAYOUT_MONEYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.item_card, LAYOUT_ITEMCARD);
      }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, and the androidx base adapters
    // mapper comes first.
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

  /**
   * For a layout of this module it only checks that the first view has a tag, throwing when it has
   * none; in every other case, including a null or empty array or an unknown layout, it returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views != null) {
      if (views.length == 0) {
        return null;
      }
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 74));
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or for a tag missing from LayoutNameLookup, so 0 means unknown; a
   * known tag yields the R.layout id stored for it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, since this class keeps no id-to-name table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Example: R.layout.message_card maps to 2, so a view with the matching tag gets a
   * MessageCardBinding, while a layout id not in the lookup maps to 0 and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is an error for any known layout and is rejected before the switch, so each
      // case can compare the tag directly.
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 89));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECYCLERCARD: {
          // The tag must equal the decoded expected string exactly; any other tag throws, with a
          // message built from the tag.
          if ( StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            return new RecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_MESSAGECARD: {
          if ( StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new MessageCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case  LAYOUT_MONEYDIALOG: {
          if ( StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
            // This case builds a MoneyDialogFragment from the view and follows the same tag rule
            // as the other cases.
            return new MoneyDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMCARD: {
          if ( StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 75, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the layout id is not one of the four keys in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse table for getLayoutId that maps each tag string, produced by StringDecoder or
   * Base64Codec, to one of the same four R.layout ids; it is filled once when the class is
   * initialised.
   */
  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(4);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 181), cn.siandroidlu.gdctsoptic.yj.R.layout.recycler_card);
        nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 58), cn.siandroidlu.gdctsoptic.yj.R.layout.message_card);
        nameToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 119), cn.siandroidlu.gdctsoptic.yj.R.layout.money_dialog);
        nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 150), cn.siandroidlu.gdctsoptic.yj.R.layout.item_card);
      }
  }
}
