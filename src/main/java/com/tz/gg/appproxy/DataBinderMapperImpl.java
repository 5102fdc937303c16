/*
 * Resolves four of this module's data binding layouts to their generated binding classes and names
 * six dependency mappers from other modules for the framework to merge. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 4. The single-view
 * getDataBinder switches on that constant and constructs a binding only when the root view's tag
 * equals that layout's expected string. getLayoutId goes the reverse way, from tag string to
 * resource id, through InnerLayoutIdLookup. The two tables are filled in static initialisers when
 * their classes load.
 */
package com.tz.gg.appproxy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.pool.binding.AdStatusCallback;
import app.config.pool.binding.AnimationEvent;
import app.config.pool.binding.LifecycleObserver;
import app.config.pool.binding.MoneyDialogFragment;
import support.text.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 4 select a case in the switch below. Each must be non-zero, since
   * SparseIntArray.get returns 0 for an unmapped key.
   */
  private static final int LAYOUT_MQ1 = 1;

  private static final int LAYOUT_I9T = 2;

  private static final int LAYOUT_EXX = 3;

  private static final int LAYOUT_URJ = 4;

  /**
   * Capacity 4 matches the four puts below. Keys are resource ids and values are the local ids
   * above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mq1, LAYOUT_MQ1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i9t, LAYOUT_I9T);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exx, LAYOUT_EXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urj, LAYOUT_URJ);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding framework also consults these mappers for layouts this table does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null. The method returns null
    // whether or not the layout is known.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 7));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, a layout id absent from the table gives 0, fails the > 0 test, and returns null
    // without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than returning
        // null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 236));
      }
      // Each case compares the tag with one expected string and passes the component and view to
      // the matching binding constructor. A mismatch throws IllegalArgumentException whose message
      // ends with the actual tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MQ1: {
          if (StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
            return new AnimationEvent(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.concat(new byte[]{}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_I9T: {
          if (StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new AdStatusCallback(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.concat(new byte[]{}, 219, new StringBuilder(), tag));
        }
        case  LAYOUT_EXX: {
          if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
            return new MoneyDialogFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.concat(new byte[]{}, 151, new StringBuilder(), tag));
        }
        case  LAYOUT_URJ: {
          if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            return new LifecycleObserver(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.concat(new byte[]{}, 76, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without querying the map.
    if (tag == null) {
      return 0;
    }
    // A tag that is not listed gives null, which becomes 0, the same "unknown" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Supplies no binding variable names, so every id gives null.
    return null;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Four entries, one per layout. Each key is a tag string and each value a layout resource id,
     * the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, 157), R.layout.mq1);
      sKeys.put(StringDecoder.decode(new byte[]{}, 159), R.layout.i9t);
      sKeys.put(StringDecoder.decode(new byte[]{}, 222), R.layout.exx);
      sKeys.put(StringDecoder.decode(new byte[]{}, 42), R.layout.urj);
    }
  }
}
