/*
 * Maps this module's two step layouts to binding classes, following the same steps as the sleep
 * module's mapper. Resource ids pass through INTERNAL_LAYOUT_ID_LOOKUP to the local constants 1
 * and 2, and a non-null tag that matches an expected string selects the binding class.
 * LayoutNameLookup turns tag strings back into resource ids, and the dependency list holds the
 * same sixteen mappers in the same order.
 */
package com.mc.cpyr.walk_run.module_step;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.feature.ui.step.databinding.StepMessageCardBinding;
import lib.app.core.module.step.databinding.FragmentStepBinding;
import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Starts at 1 so that a 0 from SparseIntArray.get can mean the layout is not in this module.
   */
  private static final int LAYOUT_STEPRECYCLERCARD = 1;

  private static final int LAYOUT_STEPMESSAGECARD = 2;

  /**
   * Sized for the two layouts registered in the static block below.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.step_recycler_card, LAYOUT_STEPRECYCLERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.siandroidlu.gdctsoptic.yj.R.layout.step_message_card, LAYOUT_STEPMESSAGECARD);
      }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The sixteen mappers added below fill the initial capacity exactly.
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
   * Never returns a binding: a null or empty array or an unknown layout gives null, and a known
   * layout whose first view has no tag throws.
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
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 165));
        }
      }
    }
    return null;
  }

  /**
   * Example: a null or unknown tag returns 0, while the first key stored in LayoutNameLookup
   * returns R.layout.step_recycler_card.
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
   * Always null, whatever id is passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Example: R.layout.step_message_card looks up 2, and if the tag equals the expected string a
   * StepMessageCardBinding wraps the view; any resource id outside the lookup gives 0 and then
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch so neither case has to handle a null tag.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 202));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STEPRECYCLERCARD: {
          // For step_recycler_card a matching tag yields FragmentStepBinding, and a mismatched tag
          // throws an IllegalArgumentException whose message TextLogHelper builds with the tag
          // appended.
          if ( Base64Codec.decodeBase64Decrypt(new byte[]{}, 146).equals(tag)) {
            return new FragmentStepBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPMESSAGECARD: {
          if ( Base64Codec.decodeBase64Decrypt(new byte[]{}, 184).equals(tag)) {
            return new StepMessageCardBinding(component, view);
          }
          throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 191, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids other than this module's two.
    return null;
  }

  /**
   * Holds two tag-to-resource entries for getLayoutId and is initialised once when the class
   * loads; its keys come from StringDecoder and Base64Codec.
   */
  public static class LayoutNameLookup {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 250), cn.siandroidlu.gdctsoptic.yj.R.layout.step_recycler_card);
        nameToLayoutId.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 45), cn.siandroidlu.gdctsoptic.yj.R.layout.step_message_card);
      }
  }
}
