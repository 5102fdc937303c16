/*
 * Maps this module's layout resources to their generated view-binding classes for Android data
 * binding. The static table layoutIds turns each layout resource id into a local index from 1 to
 * 15. The single-view getDataBinder switches on that index, checks the view's tag and builds the
 * matching binding. getLayoutId resolves a tag name through the nested LayoutNameMap, and
 * collectDependencies names the mappers of other modules so the framework can consult them as
 * well.
 */
package com.mc.cpyr.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.feature.ui.databinding.AdNativeBinding;
import app.module.feature.ui.databinding.AdBannerBinding;
import app.module.feature.ui.databinding.AdStatusCallback;
import app.module.feature.ui.databinding.LifecycleObserver;
import app.module.feature.ui.databinding.MoneyDialogFragment;
import app.module.feature.ui.databinding.DialogStyle;
import app.module.feature.ui.databinding.AdFeedBinding;
import app.module.feature.ui.databinding.SuspendBlock;
import app.module.feature.ui.databinding.AdCountdownBinding;
import app.module.feature.ui.databinding.AdRewardBinding;
import app.module.feature.ui.databinding.AdCountdownLabelBinding;
import app.module.feature.ui.databinding.AnimationEvent;
import app.chat.databinding.RedPackItemBinding;
import app.module.feature.ui.databinding.AdPopupBinding;
import app.module.feature.ui.databinding.MessageSink;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local indexes used as switch cases below.
   * SparseIntArray.get returns 0 for a missing key, so a result greater than 0 is how both
   * getDataBinder overloads tell that a layout belongs to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Each index here must match its case in the single-view getDataBinder. For example,
    // R.layout.zdn maps to 3, and case 3 builds MoneyDialogFragment. Renumbering one side without
    // the other would attach the wrong binding class to a layout.
    layoutIds.put(R.layout.s68, 1);
    layoutIds.put(R.layout.k5x, 2);
    layoutIds.put(R.layout.zdn, 3);
    layoutIds.put(R.layout.fes, 4);
    layoutIds.put(R.layout.tc7, 5);
    layoutIds.put(R.layout.qvs, 6);
    layoutIds.put(R.layout.kng, 7);
    layoutIds.put(R.layout.xmp, 8);
    layoutIds.put(R.layout.vtt, 9);
    layoutIds.put(R.layout.anl, 10);
    layoutIds.put(R.layout.lwg, 11);
    layoutIds.put(R.layout.v_y, 12);
    layoutIds.put(R.layout.by1, 13);
    layoutIds.put(R.layout.mcz, 14);
    layoutIds.put(R.layout.yfo, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of mappers added below. The list is rebuilt on every
    // call, so each call returns new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A known layout whose first view carries no tag cannot be bound
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      // The exception is thrown only when all four conditions hold. Every other case returns null:
      // a null or empty array, a layout not in layoutIds, or a first view that has a tag. Views
      // after the first are never inspected.
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 231));
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
        // A null name is answered with 0 before the map lookup. Android never assigns 0 as a
        // resource id, so callers can read it as "no such layout".
        if (tag == null) {
          return 0;
        }
        final Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
        // The null check keeps an unknown name from unboxing a null Integer, so a missing name
        // yields 0 instead of a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-resource ids are mapped to names here, so every lookup returns null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside this module gives 0 and skips straight to the final return null. For example,
    // R.layout.qvs gives 6, and case 6 builds MessageSink.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must not be null, because getTag is called on it directly. A null tag is rejected
      // before the switch, so every case below compares against a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 68));
      switch(localizedLayoutId) {
        case  1: {
          // The decoded string calls equals on the tag, so the tag may be any object and a
          // non-string tag simply fails to match. On a mismatch the IllegalArgumentException
          // message is built with the tag itself appended, which shows the tag actually found.
          // Cases 2 through 15 follow the same pattern with their own expected tag, binding class
          // and message.
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 120).equals(tag)) {
            return new AnimationEvent(component, view);
          }
          // Each case either returns a binding or throws, so no case falls through to the next
          // one.
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 4).equals(tag)) {
            return new AdStatusCallback(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 214).equals(tag)) {
            return new MoneyDialogFragment(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case  4: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 98).equals(tag)) {
            return new LifecycleObserver(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 202, new StringBuilder(), tag));
        }
        case  5: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 57).equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
            return new MessageSink(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 223, new StringBuilder(), tag));
        }
        case  7: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 221).equals(tag)) {
            return new AdNativeBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 33, new StringBuilder(), tag));
        }
        case  8: {
          if (StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            return new SuspendBlock(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  9: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 98).equals(tag)) {
            return new DialogStyle(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 29, new StringBuilder(), tag));
        }
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new AdPopupBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 177, new StringBuilder(), tag));
        }
        case  11: {
          if (StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
            return new RedPackItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  12: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 226).equals(tag)) {
            return new AdCountdownBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  13: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 152).equals(tag)) {
            return new AdRewardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  14: {
          if (StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new AdCountdownLabelBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.buildMessage(new byte[]{}, 129, new StringBuilder(), tag));
        }
        case  15: {
          if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 239).equals(tag)) {
            return new AdFeedBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.composeMessage(new byte[]{}, 229, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only for layouts absent from layoutIds. A known layout always returns a
    // binding or throws inside the switch.
    return null;
  }

  // Maps layout tag names to layout resource ids
  public static class LayoutNameMap {
    /**
     * The map is filled when LayoutNameMap is first initialized, which by Java rules happens on
     * the first read of this field, normally from getLayoutId. It holds the same 15 layout ids as
     * layoutIds, keyed by name instead of by index.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(15);

    static {
      // The key names are produced by decoding calls at class initialization, so an exception
      // thrown there would surface as a class-initialization error on the first getLayoutId call.
      // If two keys decoded to the same name, the later put would replace the earlier one and a
      // layout would become unreachable by name.
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 118), R.layout.s68);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 202), R.layout.k5x);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 192), R.layout.zdn);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 15), R.layout.fes);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 95), R.layout.tc7);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 130), R.layout.qvs);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 65), R.layout.kng);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 173), R.layout.xmp);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 30), R.layout.vtt);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 222), R.layout.anl);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 64), R.layout.lwg);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 253), R.layout.v_y);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 7), R.layout.by1);
      layoutIdsByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 217), R.layout.mcz);
      // This is the last of 15 entries, matching the initial capacity of 15. Adding a layout means
      // adding an entry here, one in layoutIds and one case in the single-view getDataBinder.
      layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 71), R.layout.yfo);
    }
  }
}
