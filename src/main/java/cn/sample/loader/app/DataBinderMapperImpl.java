/*
 * Maps the two loading layouts to their data-binding classes. getLayoutId turns a root view tag
 * into a layout resource. getDataBinder looks the layout up in INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag and builds the binding; a layout not in the table yields null.
 * collectDependencies adds the base adapters mapper of the data-binding library.
 */
package cn.sample.loader.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.views.IconBaseBindingImpl;
import app.ui.binding.common.EmptyStateBaseBindingImpl;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.List;

/** Data-binding mapper of the loading module: the loading page and its loading dialog. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOADING = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  /**
   * Maps a layout resource id to a local number. SparseIntArray.get returns 0 for an unknown id,
   * so the local numbers start at 1 and a lookup result of 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout's root view must carry a tag; a missing tag is an error, not a null
      // result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYLOADING: {
          // The tag must be the one written for this layout with the suffix _0. activity_loading
          // is bound by EmptyStateBaseBindingImpl, and dialog_loading below by
          // IconBaseBindingImpl.
          if ("layout/activity_loading_0".equals(tag)) {
            return new EmptyStateBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new IconBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // With several root views, only the first one's tag is checked. No binding is built for either
    // layout, so each path either throws or returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_loading_0":
        return R.layout.activity_loading;
      case "layout/dialog_loading_0":
        return R.layout.dialog_loading;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so each lookup gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
