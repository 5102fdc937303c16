/*
 * Maps layout resource ids to generated ViewDataBinding classes for six layouts, checking each
 * root view's tag before building the binding. A static SparseIntArray turns a layout id into a
 * small case number for a switch, while InnerLayoutIdLookup goes the other way, from a tag string
 * to a layout id. Layouts not listed here yield null or 0, so the mappers returned by
 * collectDependencies can answer for them instead.
 */
package com.mc.cpyr.running.step_reward;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;
import app.ui.running.step.reward.databinding.Iw2BindingImpl;
import app.ui.running.step.reward.databinding.LhoBindingImpl;
import app.ui.running.step.reward.databinding.OphBindingImpl;
import app.ui.running.step.reward.databinding.QjpBindingImpl;
import app.ui.running.step.reward.databinding.Wc5BindingImpl;
import app.ui.running.step.reward.databinding.XnqBindingImpl;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import support.text.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 6 used by getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, so 0 is never a case number and the callers
     * test for a value greater than 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    static {
        // These numbers must match the case labels in getDataBinder(View). Changing one without
        // the other builds the wrong binding class, or falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lho, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iw2, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xnq, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oph, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qjp, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wc5, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below, one per library module. It
        // is only an initial size, so adding a module means adding one more line.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(18);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
        mappers.add(new com.vellafen.api.DataBinderMapperImpl());
        mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
        mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
        mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-view bindings here; only a missing tag on a known layout is reported.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            // Reached only when the array is non-empty, the layout is one of the six, and the
            // first view has no tag. Every other input falls through to null.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.xnq this gives 3, which selects the XnqBindingImpl case. An unlisted layout
        // gives 0, and the method returns null without touching view, so a null view with an
        // unknown id does not throw.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag raises a RuntimeException here. A tag that is present but does not
            // match instead reaches the IllegalArgumentException in its case.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 50));
            }
            switch(localizedLayoutId) {
                case  1: {
                    // equals is called on the decoded string with the tag as argument. A tag that
                    // is not a String, or is a different string, fails the match, and the case
                    // throws instead of falling through.
                    if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 94).equals(tag)) {
                        return new LhoBindingImpl(bindingComponent, view);
                    }
                    // The tag is passed into the message builder, so the error can show which tag
                    // was actually found on the view.
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 200, new StringBuilder(), tag));
                }
                case  2: {
                    if(Base64Codec.decodeBase64Decrypt(new byte[]{}, 181).equals(tag)) {
                        return new Iw2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case  3: {
                    if(StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
                        return new XnqBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 49, new StringBuilder(), tag));
                }
                case  4: {
                    if(StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new OphBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case  5: {
                    if(StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
                        return new QjpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 111, new StringBuilder(), tag));
                }
                case  6: {
                    if(StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new Wc5BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 159, new StringBuilder(), tag));
                }
            }
        }
        // Null tells the caller this mapper does not own the layout, and the data binding library
        // then asks the other registered mappers.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag that is not among the six keys gives a null Integer. It is turned into 0 instead
        // of being unboxed, since unboxing null would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no binding field ids, so every id maps to null.
        return null;
    }

    /**
     * Reverse index from tag string to layout resource id, filled once when the nested class is
     * first loaded. A duplicate key would silently replace the earlier entry.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // Each key is decoded at class-load time. getLayoutId returns the resource id on the
            // right for any tag equal to that key.
            sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 203), R.layout.lho);
            sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 220), R.layout.iw2);
            sKeys.put(StringDecoder.decode(new byte[]{}, 89), R.layout.xnq);
            sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 9), R.layout.oph);
            sKeys.put(StringDecoder.decode(new byte[]{}, 196), R.layout.qjp);
            sKeys.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 168), R.layout.wc5);
        }
    }
}
