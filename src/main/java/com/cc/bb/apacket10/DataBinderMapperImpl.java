/*
 * Resolves data-binding layouts for this module: given a layout resource id and its inflated root
 * view, it picks the generated binding class to build, and it can also turn a root view's tag
 * string back into a layout id. LAYOUT_IDS turns a layout resource id into a small index from 1 to
 * 17. The single-view getDataBinder switches on that index and checks that the view's tag equals
 * the one tag expected for that layout before building the binding. LayoutTagLookup holds the
 * reverse map, from tag to resource id, which getLayoutId reads. All three tables are fixed and
 * must list the same seventeen layouts in matching pairs, while collectDependencies supplies the
 * other mappers the runtime consults for layouts not listed here.
 */
package com.cc.bb.apacket10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.feature.binding.main.AdCountdownBinding;
import app.ui.feature.binding.main.AdCountdownLabelBinding;
import app.ui.feature.binding.main.AdPresenter;
import app.ui.feature.binding.main.AdStatusCallback;
import app.ui.feature.binding.main.AnimationEvent;
import app.ui.feature.binding.main.DialogStyle;
import app.ui.binding.main.GetUpBinding;
import app.ui.binding.main.HomeFragmentBinding;
import app.ui.binding.main.HomeSectionBinding;
import app.ui.binding.main.HomeTitleBinding;
import app.ui.binding.main.ListScreenBinding;
import app.ui.binding.main.MainScreenBinding;
import app.ui.feature.binding.main.Observer;
import app.ui.binding.main.SignRecordBinding;
import app.ui.feature.binding.main.SuspendBlock;
import app.ui.feature.binding.main.WaterHistoryBinding;
import app.ui.feature.binding.main.WaterSignInSucBinding;
import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data-binding runtime calls it directly. It has no instance
 * state, only static tables, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps each layout resource to the local index used by getDataBinder.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put,
        // and both getDataBinder methods read an index of 0 or less as a layout this mapper does
        // not own. Each index must match the case with the same number in the switch below: for
        // example, R.layout.kaf is put at 10, and case 10 expects the tag of
        // new_ten_sleep_fragment_home.
        LAYOUT_IDS.put(R.layout.q9l, 1);
        LAYOUT_IDS.put(R.layout.p2m, 2);
        LAYOUT_IDS.put(R.layout.w5v, 3);
        LAYOUT_IDS.put(R.layout.md1, 4);
        LAYOUT_IDS.put(R.layout.raz, 5);
        LAYOUT_IDS.put(R.layout.y8q, 6);
        LAYOUT_IDS.put(R.layout.okq, 7);
        LAYOUT_IDS.put(R.layout.xnp, 8);
        LAYOUT_IDS.put(R.layout.azu, 9);
        LAYOUT_IDS.put(R.layout.kaf, 10);
        LAYOUT_IDS.put(R.layout.ymo, 11);
        LAYOUT_IDS.put(R.layout.u0m, 12);
        LAYOUT_IDS.put(R.layout.x0n, 13);
        LAYOUT_IDS.put(R.layout.lpt, 14);
        LAYOUT_IDS.put(R.layout.dop, 15);
        LAYOUT_IDS.put(R.layout.v1a, 16);
        LAYOUT_IDS.put(R.layout.szq, 17);
    }

    /**
     * Builds a new list on each call. It holds seventeen mappers: the AndroidX base-adapters
     * mapper first, then sixteen DataBinderMapperImpl classes from other packages. Layouts missing
     * from LAYOUT_IDS can be resolved through them, since this mapper returns null for such
     * layouts.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the number of mappers added below; adding another only makes
        // the list grow past it.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(17);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.cc.bb.base.DataBinderMapperImpl());
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        mappers.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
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

    /**
     * Handles the multi-root-view form. It returns null when there are no views, when layoutId is
     * not in LAYOUT_IDS, or when the first view already has a tag. For a known layout whose first
     * view has no tag, it throws instead, so no binding is ever constructed on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks short-circuit from left to right, so views[0] is read only after the array is
        // known to be non-null and non-empty.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a layout listed in LAYOUT_IDS whose first root view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Returns the layout resource id for a root-view tag; for example,
     * "layout/new_ten_water_item_home_0" gives R.layout.v1a. A null tag, or a tag not in
     * LayoutTagLookup, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup uses exact string equality, so a tag that differs only in its numeric suffix
        // is not found and yields 0.
        Integer tmpVal = LayoutTagLookup.LAYOUT_ID_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Always returns null, so this mapper turns no BR id into a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Builds the binding for a single root view in three steps: map layoutId to a local index,
     * require a tag on the view, then match that tag against the one expected string for the
     * index. For example, a view inflated from R.layout.q9l gives index 1. If its tag is
     * "layout/layout_home_ten_0", an AnimationEvent is returned; any other non-null tag raises
     * IllegalArgumentException, and a null tag raises RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localLayoutId = LAYOUT_IDS.get(layoutId);
        // Index 0 means the layout belongs to another mapper. Returning null rather than throwing
        // lets a merged mapper go on to the dependencies from collectDependencies.
        if (localLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag check comes after the layout check, so an untagged view of a layout this mapper
        // does not own still yields null rather than an exception.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case calls equals on the string constant, so any tag object can be compared. A tag
        // that is not a String never matches and ends in that case's exception.
        switch (localLayoutId) {
            case 1: {
                if ("layout/layout_home_ten_0".equals(tag)) {
                    return new AnimationEvent(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_home_ten is invalid. Received: ", tag));
            }
            case 2: {
                if ("layout/new_ten_body_fragment_home_0".equals(tag)) {
                    return new AdStatusCallback(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_body_fragment_home is invalid. Received: ", tag));
            }
            case 3: {
                if ("layout/new_ten_movement_fragment_history_0".equals(tag)) {
                    return new HomeTitleBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_movement_fragment_history is invalid. Received: ", tag));
            }
            case 4: {
                if ("layout/new_ten_movement_fragment_home_0".equals(tag)) {
                    return new HomeSectionBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_movement_fragment_home is invalid. Received: ", tag));
            }
            case 5: {
                if ("layout/new_ten_movement_item_home_0".equals(tag)) {
                    return new SignRecordBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_movement_item_home is invalid. Received: ", tag));
            }
            case 6: {
                if ("layout/new_ten_sign_in_fragment_history_0".equals(tag)) {
                    return new ListScreenBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sign_in_fragment_history is invalid. Received: ", tag));
            }
            case 7: {
                if ("layout/new_ten_sign_in_fragment_home_0".equals(tag)) {
                    return new GetUpBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sign_in_fragment_home is invalid. Received: ", tag));
            }
            case 8: {
                if ("layout/new_ten_sign_in_fragment_suc_tips_0".equals(tag)) {
                    return new SuspendBlock(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sign_in_fragment_suc_tips is invalid. Received: ", tag));
            }
            case 9: {
                if ("layout/new_ten_sleep_fragment_history_0".equals(tag)) {
                    return new DialogStyle(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sleep_fragment_history is invalid. Received: ", tag));
            }
            case 10: {
                if ("layout/new_ten_sleep_fragment_home_0".equals(tag)) {
                    return new MainScreenBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sleep_fragment_home is invalid. Received: ", tag));
            }
            case 11: {
                if ("layout/new_ten_sleep_fragment_result_dialog_0".equals(tag)) {
                    return new AdPresenter(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sleep_fragment_result_dialog is invalid. Received: ", tag));
            }
            case 12: {
                if ("layout/new_ten_sleep_fragment_tips_dialog_0".equals(tag)) {
                    return new AdCountdownBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_sleep_fragment_tips_dialog is invalid. Received: ", tag));
            }
            case 13: {
                if ("layout/new_ten_water_fragment_history_0".equals(tag)) {
                    return new WaterHistoryBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_water_fragment_history is invalid. Received: ", tag));
            }
            case 14: {
                if ("layout/new_ten_water_fragment_home_0".equals(tag)) {
                    return new AdCountdownLabelBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_water_fragment_home is invalid. Received: ", tag));
            }
            case 15: {
                if ("layout/new_ten_water_fragment_sign_in_suc_0".equals(tag)) {
                    return new WaterSignInSucBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_water_fragment_sign_in_suc is invalid. Received: ", tag));
            }
            case 16: {
                if ("layout/new_ten_water_item_home_0".equals(tag)) {
                    return new Observer(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for new_ten_water_item_home is invalid. Received: ", tag));
            }
            // This is the last of the seventeen cases. A new layout needs a case here, an entry in
            // LAYOUT_IDS under the same index and an entry in LayoutTagLookup; otherwise it is
            // treated as another mapper's layout or rejected.
            case 17: {
                if ("layout/view_home_ten_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for view_home_ten is invalid. Received: ", tag));
            }
        }
        return null;
    }

    // Maps each layout tag to its layout resource id.
    public static class LayoutTagLookup {

        /**
         * Filled once when the class is first used, and read by getLayoutId. Its keys must equal
         * the strings compared in the switch above, and each value must be the resource put in
         * LAYOUT_IDS under that case's index.
         */
        public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(17);
        static {
            // For example, this tag maps to R.layout.q9l, which LAYOUT_IDS puts at index 1, the
            // case that expects exactly this tag.
            LAYOUT_ID_BY_TAG.put("layout/layout_home_ten_0", R.layout.q9l);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_body_fragment_home_0", R.layout.p2m);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_movement_fragment_history_0", R.layout.w5v);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_movement_fragment_home_0", R.layout.md1);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_movement_item_home_0", R.layout.raz);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sign_in_fragment_history_0", R.layout.y8q);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sign_in_fragment_home_0", R.layout.okq);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sign_in_fragment_suc_tips_0", R.layout.xnp);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sleep_fragment_history_0", R.layout.azu);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sleep_fragment_home_0", R.layout.kaf);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sleep_fragment_result_dialog_0", R.layout.ymo);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_sleep_fragment_tips_dialog_0", R.layout.u0m);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_water_fragment_history_0", R.layout.x0n);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_water_fragment_home_0", R.layout.lpt);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_water_fragment_sign_in_suc_0", R.layout.dop);
            LAYOUT_ID_BY_TAG.put("layout/new_ten_water_item_home_0", R.layout.v1a);
            LAYOUT_ID_BY_TAG.put("layout/view_home_ten_0", R.layout.szq);
        }
    }

}
