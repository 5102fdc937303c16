/*
 * Connects this module's layout resources to their ViewDataBinding classes for the AndroidX data
 * binding framework. The framework first calls getLayoutId to turn a root view's tag string into a
 * layout id, then calls getDataBinder with that id. The static layoutCodes table turns the id into
 * a code from 1 to 27, and a switch on that code checks the root view's tag and builds the
 * matching binding class. collectDependencies hands the framework the mappers of other modules, so
 * layouts this mapper does not know can be resolved by them. Both lookup tables are filled once,
 * during class initialization, and nothing here changes them afterwards.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.codec.Base64Codec;
import app.util.text.TextLogHelper;
import app.ui.common.view.drawable.ConfigManager;
import app.ui.common.view.drawable.MenuBinding;
import app.ui.common.view.drawable.ProgressBinding;
import app.ui.common.view.drawable.RecordBinding;
import app.ui.common.view.drawable.ButtonBinding;
import app.ui.common.view.drawable.ChildPanelBinding;
import app.ui.common.view.drawable.PreviewBinding;
import app.ui.common.view.drawable.PlayerBinding;
import app.ui.common.view.drawable.TitleBinding;
import app.ui.common.view.drawable.ScrollBinding;
import app.ui.common.view.drawable.ImageBinding;
import app.ui.common.view.drawable.ListBinding;
import app.ui.common.view.drawable.GridBinding;
import app.ui.common.view.drawable.DialogBinding;
import app.ui.common.view.drawable.TabBinding;
import app.ui.common.view.drawable.SheetBinding;
import app.ui.common.view.drawable.PagerBinding;
import app.ui.common.view.drawable.WebBinding;
import app.ui.common.view.drawable.LottieTextBase;
import app.ui.common.view.drawable.LottieCardBase;
import app.ui.common.view.drawable.FrameContainerBase;
import app.ui.common.view.drawable.FragmentManager2;
import app.ui.common.view.drawable.ConfigKeys;
import app.ui.common.view.drawable.Emitter;
import app.ui.common.view.drawable.BaseFragment;
import app.ui.common.view.drawable.Checks;
import app.ui.common.view.drawable.TintBinding;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Each method answers only for the 27 layouts listed in its own tables and returns null or 0 for
 * anything else, so the framework can try the dependency mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id -> internal binding code
    public static final SparseIntArray
            layoutCodes = new SparseIntArray(27);
    static {
        // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as not one of these layouts. For example, R.layout.y2p maps to 1,
        // which selects case 1 and builds a BaseFragment.
        layoutCodes.put(R.layout.y2p, 1);
        layoutCodes.put(R.layout.m_n, 2);
        layoutCodes.put(R.layout.beh, 3);
        layoutCodes.put(R.layout.fuj, 4);
        layoutCodes.put(R.layout.lk, 5);
        layoutCodes.put(R.layout.eyf, 6);
        layoutCodes.put(R.layout.uns, 7);
        layoutCodes.put(R.layout.gj, 8);
        layoutCodes.put(R.layout.u0y, 9);
        layoutCodes.put(R.layout.vi6, 10);
        layoutCodes.put(R.layout.k1_, 11);
        layoutCodes.put(R.layout.u5x, 12);
        layoutCodes.put(R.layout.vt1, 13);
        layoutCodes.put(R.layout.k0s, 14);
        layoutCodes.put(R.layout.p2y, 15);
        layoutCodes.put(R.layout.tjq, 16);
        layoutCodes.put(R.layout.fq, 17);
        layoutCodes.put(R.layout.num, 18);
        layoutCodes.put(R.layout.ni0, 19);
        layoutCodes.put(R.layout.ddt, 20);
        layoutCodes.put(R.layout.f3_, 21);
        layoutCodes.put(R.layout.bg1, 22);
        layoutCodes.put(R.layout.hsz, 23);
        layoutCodes.put(R.layout.ih2, 24);
        layoutCodes.put(R.layout.uiu, 25);
        layoutCodes.put(R.layout.vdy, 26);
        // The capacity of 27 passed to the constructor matches the 27 puts, so the array does not
        // have to grow while this block runs.
        layoutCodes.put(R.layout.f1h, 27);
    }

    // Tag name -> layout resource id
    public static class LayoutIdMap {

        /**
         * Keys are strings decoded while the class initializes, and values are the same 27 layout
         * ids used in layoutCodes. Because this table lives in a nested class, it is filled only
         * on first use, which is the first getLayoutId call. If two keys decode to equal strings,
         * the later put replaces the earlier layout id.
         */
        public static final HashMap<String, Integer> layoutCodesByName = new HashMap<String, Integer>(27);
        static {
            // Entries follow the same order as layoutCodes, and keys come from either
            // StringDecoder.decodeText or Base64Codec.decodeBase64Decrypt with a per-entry number.
            // A change to a layout's tag string has to be made here and in that layout's switch
            // case in getDataBinder.
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 67), R.layout.y2p);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 46), R.layout.m_n);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 191), R.layout.beh);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 167), R.layout.fuj);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 248), R.layout.lk);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 65), R.layout.eyf);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 227), R.layout.uns);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 64), R.layout.gj);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 91), R.layout.u0y);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 234), R.layout.vi6);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 210), R.layout.k1_);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 56), R.layout.u5x);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 38), R.layout.vt1);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 85), R.layout.k0s);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 83), R.layout.p2y);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 220), R.layout.tjq);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 211), R.layout.fq);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 97), R.layout.num);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 80), R.layout.ni0);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 181), R.layout.ddt);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 158), R.layout.f3_);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 23), R.layout.bg1);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 211), R.layout.hsz);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 174), R.layout.ih2);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 23), R.layout.uiu);
            layoutCodesByName.put(Base64Codec.decodeBase64Decrypt(new byte[]{}, 124), R.layout.vdy);
            layoutCodesByName.put(StringDecoder.decodeText(new byte[]{}, 193), R.layout.f1h);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly the 14 mappers added below, and a new instance is built on every
        // call. The framework queries them for layouts and tags that this mapper does not resolve.
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(14);
        // The first entry is the base adapters mapper that ships with AndroidX data binding. The
        // other entries come from modules this one depends on.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
     * This overload takes the root views of a layout that has more than one root. Only the first
     * view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] array,
            int layoutId) {
        // A null or empty array returns null before array[0] is read, so this check is what keeps
        // the tag lookup below from failing.
        if (array == null || (0 == array.length)) {
            return null;
        }
        // A layout id missing from layoutCodes reads as 0, so any layout this module does not own
        // returns null here.
        if (layoutCodes.get(layoutId) <= 0) {
            return null;
        }
        // There should always be a Tag on the root View
        if (null == array[0].getTag()) {
            throw new RuntimeException(Base64Codec.decodeBase64Decrypt(new byte[]{}, 156));
        }
        // Once all checks pass, this overload still returns null for every layout, so none of the
        // switch cases below is reached through the array form.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, and the framework reads 0 as not found, so no map lookup
        // is made.
        if (null == tag) {
            return 0;
        }
        // This call is the first use of LayoutIdMap, so it triggers that class's static block and
        // all 27 key decodings.
        Integer codeObj = LayoutIdMap.layoutCodesByName.get(tag);
        // An unknown tag gives a null Integer, which is mapped to 0 rather than unboxed, so no
        // NullPointerException is thrown.
        return codeObj == null ? 0 : codeObj;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no names for BR ids.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The result is 0 for a layout id that is not in the table, so the whole block is skipped
        // and the method ends with null.
        int layoutCode = layoutCodes.get(layoutId);
        if (layoutCode > 0) {
            Object tag = view.getTag();
            // A known layout must carry a tag on its root view. Without one the method throws a
            // RuntimeException instead of returning null, so the caller sees the missing tag.
            if (null == tag) {
                String instance = StringDecoder.decodeText(new byte[]{}, 159);
                throw new RuntimeException(instance);
            }
            // Every case checks that the tag equals an expected string and then builds one binding
            // class, or else throws an IllegalArgumentException. The expected string is decoded
            // again on each call, because it is not cached. The string literal's equals is called
            // with the tag, so a tag that is not a String never matches and ends in the exception.
            switch (layoutCode) {
                case 1: {
                    // For example, the layout with code 1 (R.layout.y2p) gets a BaseFragment only
                    // when its root tag equals this decoded string.
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 172).equals(tag)) {
                        return new BaseFragment(component, view);
                    }
                    // TextLogHelper builds the exception message from a decoded prefix and the tag
                    // as found, which shows which tag was rejected.
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 127,
                            new StringBuilder(), tag));
                }
                case 2: {
                    if (StringDecoder.decodeText(new byte[]{}, 168).equals(tag)) {
                        return new PreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 198,
                            new StringBuilder(), tag));
                }
                case 3: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 143).equals(tag)) {
                        return new Checks(component, view);
                    }
                    // This case builds its message with appendBytesAndObject rather than
                    // appendDecodedAndObject. The two forms alternate from case to case, and the
                    // tag is still appended at the end.
                    throw new IllegalArgumentException(
                            TextLogHelper.appendBytesAndObject(new byte[]{}, 48, new StringBuilder(), tag));
                }
                case 4: {
                    // Code 4 comes from R.layout.fuj, and a matching tag builds a ProgressBinding
                    // from the component and the root view.
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 236).equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 8,
                            new StringBuilder(), tag));
                }
                case 5: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 236).equals(tag)) {
                        return new ConfigManager(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 110,
                            new StringBuilder(), tag));
                }
                case 6: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 78).equals(tag)) {
                        return new TintBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 70,
                            new StringBuilder(), tag));
                }
                case 7: {
                    // Code 7 comes from R.layout.uns, and only a match on this tag produces a
                    // ChildPanelBinding.
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 116).equals(tag)) {
                        return new ChildPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 124,
                            new StringBuilder(), tag));
                }
                case 8: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 106).equals(tag)) {
                        return new ScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 17,
                            new StringBuilder(), tag));
                }
                case 9: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 103).equals(tag)) {
                        return new PlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case 10: {
                    // Code 10 comes from R.layout.vi6. Its expected tag comes from StringDecoder
                    // rather than Base64Codec, and a match returns a ListBinding.
                    if (StringDecoder.decodeText(new byte[]{}, 93).equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 115,
                            new StringBuilder(), tag));
                }
                case 11: {
                    if (StringDecoder.decodeText(new byte[]{}, 74).equals(tag)) {
                        return new TabBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 230,
                            new StringBuilder(), tag));
                }
                case 12: {
                    if (StringDecoder.decodeText(new byte[]{}, 106).equals(tag)) {
                        // Code 12 comes from R.layout.u5x and builds a FragmentManager2 from the
                        // same two arguments every case passes.
                        return new FragmentManager2(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 193,
                            new StringBuilder(), tag));
                }
                case 13: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 31).equals(tag)) {
                        return new ConfigKeys(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 73,
                            new StringBuilder(), tag));
                }
                case 14: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 53).equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 34,
                            new StringBuilder(), tag));
                }
                case 15: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 234).equals(tag)) {
                        // Code 15 comes from R.layout.p2y and returns an Emitter binding when the
                        // tag matches.
                        return new Emitter(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 237,
                            new StringBuilder(), tag));
                }
                case 16: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 177).equals(tag)) {
                        return new LottieCardBase(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 29, new StringBuilder(), tag));
                }
                case 17: {
                    // Code 17 comes from R.layout.fq, and a matching tag constructs a
                    // FrameContainerBase.
                    if (StringDecoder.decodeText(new byte[]{}, 0).equals(tag)) {
                        return new FrameContainerBase(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 40,
                            new StringBuilder(), tag));
                }
                case 18: {
                    if (StringDecoder.decodeText(new byte[]{}, 228).equals(tag)) {
                        return new ImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 209,
                            new StringBuilder(), tag));
                }
                case 19: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 64).equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 237,
                            new StringBuilder(), tag));
                }
                case 20: {
                    // Code 20 comes from R.layout.ddt and returns a ButtonBinding on a tag match.
                    if (StringDecoder.decodeText(new byte[]{}, 237).equals(tag)) {
                        return new ButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 150,
                            new StringBuilder(), tag));
                }
                case 21: {
                    if (StringDecoder.decodeText(new byte[]{}, 50).equals(tag)) {
                        return new PagerBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 235, new StringBuilder(), tag));
                }
                case 22: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 88).equals(tag)) {
                        // Code 22 comes from R.layout.bg1, and a match builds a WebBinding.
                        return new WebBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 1, new StringBuilder(), tag));
                }
                case 23: {
                    if (StringDecoder.decodeText(new byte[]{}, 168).equals(tag)) {
                        return new MenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 56,
                            new StringBuilder(), tag));
                }
                case 24: {
                    if (StringDecoder.decodeText(new byte[]{}, 171).equals(tag)) {
                        // Code 24 comes from R.layout.ih2 and yields a RecordBinding when the tag
                        // matches.
                        return new RecordBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 31,
                            new StringBuilder(), tag));
                }
                case 25: {
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 127).equals(tag)) {
                        return new SheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendBytesAndObject(new byte[]{}, 9,
                            new StringBuilder(), tag));
                }
                case 26: {
                    if (StringDecoder.decodeText(new byte[]{}, 162).equals(tag)) {
                        // Code 26 comes from R.layout.vdy and produces a GridBinding on a tag
                        // match.
                        return new GridBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 9,
                            new StringBuilder(), tag));
                }
                case 27: {
                    // Code 27, the last value in layoutCodes (R.layout.f1h), builds a
                    // LottieTextBase when its tag matches.
                    if (Base64Codec.decodeBase64Decrypt(new byte[]{}, 0).equals(tag)) {
                        return new LottieTextBase(component, view);
                    }
                    throw new IllegalArgumentException(TextLogHelper.appendDecodedAndObject(new byte[]{}, 231,
                            new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutCode is 0. Every case above either returns or throws, so no case
        // falls through into the next. Because the table holds only codes 1 to 27, the switch
        // needs no default branch.
        return null;
    }
}
