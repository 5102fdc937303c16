/*
 * Maps one layout of this module, body_layout, to its generated binding class and chains to
 * sixteen dependency mappers. A layout resource id goes through layoutIds to a local index. The
 * single-view getDataBinder then checks the root view's tag against an expected value before
 * constructing FormPageBinding. getLayoutId goes the other way, from a tag name to the resource
 * id, through LayoutIdLookup. Both tables are filled once in static initialisers and only read
 * afterwards.
 */
package com.mc.cpyr.amazing.module_body;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;
import app.databinding.form.FormPageBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id to binding index.
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Index 1 is the case value handled in the single-view switch, and 0 stays free because
        // SparseIntArray returns it for unknown ids.
        layoutIds.put(R.layout.body_layout, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added here, one for each dependency
        // module.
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

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For body_layout this gives 1, so an untagged first view throws. Even with a tag, this
        // multi-view path returns null, as it does for any unregistered id.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 192));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result is 0 for a null or unregistered name, and the body_layout resource id for its
        // single registered name.
        final Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // An id from another module gives 0 and falls straight through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 203));
            }
            // Case 1 requires the tag to equal the expected string exactly. Any other tag throws
            // IllegalArgumentException with a message built from that tag, so a mismatched view
            // never reaches the FormPageBinding constructor.
            switch (localizedLayoutId) {
                case 1: {
                    if (!StringDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        StringBuilder builder = new StringBuilder();
                        throw new IllegalArgumentException(StringDecoder.build(new byte[]{}, 247, builder, tag));
                    }
                    return new FormPageBinding(bindingComponent, view);
                }
            }
        }
        return null;
    }

    public static class LayoutIdLookup {

        // Layout tag name to layout resource id.
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

        static {
            // The single entry links a tag name to body_layout, the same layout registered under
            // index 1 in layoutIds.
            idsByName.put(StringDecoder.decode(new byte[]{}, 239), R.layout.body_layout);
        }
    }
}
