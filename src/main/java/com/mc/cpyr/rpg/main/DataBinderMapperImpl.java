/*
 * Maps this module's data-binding layouts to their generated ViewDataBinding classes and lists the
 * mappers of other modules to consult as well. A layout resource id is first turned into a local
 * index from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then
 * switches on that index, checks the root view's tag against a decoded string and builds the
 * matching binding. TagLayoutIds holds the reverse table, from tag string to layout id, which
 * getLayoutId reads. Both tables are filled once in static initializers and only read afterwards.
 */
package com.mc.cpyr.rpg.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import app.main.ui.screen.view.binding.AdStatusCallback;
import app.main.ui.screen.view.binding.AdPresenter;
import app.main.ui.screen.view.binding.AnimationEvent;
import app.main.ui.screen.view.binding.BannerBinding;
import app.main.ui.screen.view.binding.DialogStyle;
import app.main.ui.screen.view.binding.DrawerBinding;
import app.main.ui.screen.view.binding.LifecycleObserver;
import app.main.ui.screen.view.binding.ListBinding;
import app.main.ui.screen.view.binding.MessageSink;
import app.main.ui.screen.view.binding.MoneyDialogFragment;
import app.main.ui.screen.view.binding.SuspendBlock;

import support.text.StringDecoder;

/**
 * Each of the eleven layouts has a local index constant, a lookup entry, a switch case and a tag
 * entry, so adding a layout means touching all four places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYANIM = 1;

  private static final int LAYOUT_ALDOMINEACTIVITYAD = 2;

  private static final int LAYOUT_DIALOGADVALUVALUE = 3;

  private static final int LAYOUT_DIALOGSTYLE = 4;

  private static final int LAYOUT_ITEMADCM = 5;

  private static final int LAYOUT_ITEMADSUSPEND = 6;

  private static final int LAYOUT_ITEMFAILCOOMMUNICATE = 7;

  private static final int LAYOUT_ITEMFAILEXCHANGE = 8;

  private static final int LAYOUT_ITEMGENERALAD = 9;

  private static final int LAYOUT_ITEMGRIDPROTOCOL = 10;

  private static final int LAYOUT_ITEMPROMOTEDOU = 11;

  // Maps layout resource ids to this module's internal layout indices
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put ties one layout resource to one index. For example, R.layout.lui maps to 4
    // (LAYOUT_DIALOGSTYLE), which getDataBinder turns into a LifecycleObserver.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wfk, LAYOUT_ACTIVITYANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ynm, LAYOUT_ALDOMINEACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n62, LAYOUT_DIALOGADVALUVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lui, LAYOUT_DIALOGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ief, LAYOUT_ITEMADCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.et8, LAYOUT_ITEMADSUSPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w14, LAYOUT_ITEMFAILCOOMMUNICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.csb, LAYOUT_ITEMFAILEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lql, LAYOUT_ITEMGENERALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vf4, LAYOUT_ITEMGRIDPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.srg, LAYOUT_ITEMPROMOTEDOU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of mappers added below. The list is rebuilt
    // with fresh instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.chat.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.rgp.model.DataBinderMapperImpl());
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

  /**
   * This variant, for layouts with several root views, never builds a binding. For a known layout
   * whose first view has a tag it returns null, and it throws only when that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected. The other root views are never checked.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        // A known layout whose root carries no tag cannot be matched, so it fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 7));
      }
    }
    return null;
  }

  /**
   * Resolves a tag string to a layout resource id through TagLayoutIds. It returns 0 for a null
   * tag and for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check below is needed before unboxing, since HashMap.get returns null for an
    // unknown key.
    Integer tmpVal = TagLayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup yields 0 for any layout outside this module, and that skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root decides whether the view really holds the expected layout, so
      // it is read once and compared in every case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 81));
      }
      // Every case follows the same pattern. If the tag equals that layout's decoded string, the
      // binding is built from the component and view. Otherwise an IllegalArgumentException is
      // thrown whose message is decoded text followed by the actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANIM: {
          // equals is called on the decoded string, not on the tag, so a tag that is not a String
          // simply fails the match instead of throwing a ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
            return new AnimationEvent(component, view);
          }
          // A mismatched tag is an error rather than a null return, so a view inflated from a
          // different layout version is reported at once.
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case  LAYOUT_ALDOMINEACTIVITYAD: {
          if (StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
            return new AdStatusCallback(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 5, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGADVALUVALUE: {
          // Some cases decode their expected tag through Base64Codec and others through
          // StringDecoder. Only the string produced matters for the comparison.
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 37).equals(tag)) {
            return new MoneyDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_DIALOGSTYLE: {
          if (StringDecoder.decode(new byte[]{}, 185).equals(tag)) {
            return new LifecycleObserver(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMADCM: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 153).equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMADSUSPEND: {
          if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
            return new MessageSink(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMFAILCOOMMUNICATE: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 163).equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 120, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMFAILEXCHANGE: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 206).equals(tag)) {
            return new SuspendBlock(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 96, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMGENERALAD: {
          if (StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
            return new DialogStyle(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMGRIDPROTOCOL: {
          if (StringDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 179, new StringBuilder(), tag));
        }
        case  LAYOUT_ITEMPROMOTEDOU: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 4).equals(tag)) {
            return new AdPresenter(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 65, new StringBuilder(), tag));
        }
        // It is only reachable for an index outside 1 to 11, which the lookup table never
        // produces.
        default:
          break;
      }
    }
    // Reached for layouts that belong to other modules, so the caller can go on to the mappers
    // from collectDependencies.
    return null;
  }

  /**
   * Holds the reverse mapping for getLayoutId. Each tag string key pairs with one of the eleven
   * layout resources registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class TagLayoutIds {

    /**
     * The capacity of 11 matches the entry count. If two decoded tags were equal, the later put
     * would replace the earlier one and leave that layout unreachable by tag.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);

    static {
      // Keys are decoded at class-load time, so a failure in either decoder surfaces as an error
      // when TagLayoutIds is first initialized.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 99), R.layout.wfk);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 88), R.layout.ynm);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 145), R.layout.n62);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 127), R.layout.lui);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 101), R.layout.ief);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 135), R.layout.et8);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 171), R.layout.w14);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 6), R.layout.csb);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 23), R.layout.lql);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 142), R.layout.vf4);
      tagToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 194), R.layout.srg);
    }
  }
}
