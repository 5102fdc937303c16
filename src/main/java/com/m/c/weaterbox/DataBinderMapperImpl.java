/*
 * Registers the data-binding mapper for a module with no bound layouts of its own and passes
 * binding requests on to the mappers it lists as dependencies. Both lookup tables start empty and
 * nothing fills them, so every binder lookup here yields null and every tag lookup yields 0. Real
 * bindings come from the dependency mappers returned by collectDependencies.
 */
package com.m.c.weaterbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id to binding index; this module has no bound layouts.
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two mappers are returned, the base adapters one and the shared UI module's one, and the
        // list grows past its initial capacity of one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.weather.share.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for an absent key, and layoutIds is empty, so the tag check
        // below is never reached and the method always returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // As in the array overload, the empty table makes this 0 for any layoutId, so null is
        // returned without the view being read.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the empty lookup map.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    public static class LayoutIdLookup {

        // Layout tag name to layout resource id.
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
