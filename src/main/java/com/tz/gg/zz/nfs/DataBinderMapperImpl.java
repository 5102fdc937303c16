/*
 * Maps Android layout resource ids to data-binding classes for 23 layouts and builds the matching
 * binding for an inflated view. A resource id is first turned into a dense local code from 1 to 23
 * through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code. Each branch checks
 * the root view's tag against a string from StringDecoder before it constructs the binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup.sKeys. Unknown ids and tags give null or 0, and both tables are filled once
 * in static initializers and only read after that.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import support.text.StringDecoder;
import app.ui.main.feature.widget.databinding.ActNetwarnViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdCountdownCounterBindingImpl;
import app.ui.main.feature.widget.databinding.AdCountdownDialogFragmentBindingImpl;
import app.ui.main.feature.widget.databinding.AdCountdownViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdCuxiaoshoubingSurpriserateDialogViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdCuxiaoshoubingSurpriserateViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdExpensingSurpriseView2BindingImpl;
import app.ui.main.feature.widget.databinding.AdExpensingSurpriseViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdGotCoinDialogViewBindingImpl;
import app.ui.main.feature.widget.databinding.AdUptofivexView2BindingImpl;
import app.ui.main.feature.widget.databinding.AdUptofivexViewBindingImpl;
import app.ui.main.feature.widget.databinding.CountDownTipsBindingImpl;
import app.ui.main.feature.widget.databinding.DialogActNetwarnViewBindingImpl;
import app.ui.main.feature.widget.databinding.FragmentCleanAdCoinReceivedBindingBindingImpl;
import app.ui.main.feature.widget.databinding.FragmentEarnHistoryBindingImpl;
import app.ui.main.feature.widget.databinding.FragmentEarnMoneyGoldUpgradeBindingImpl;
import app.ui.main.feature.widget.databinding.FragmentEarnMoneyTaskBindingImpl;
import app.ui.main.feature.widget.databinding.IncludeAppBriefDescriptionBindingImpl;
import app.ui.main.feature.widget.databinding.IncludeIncentiveVideoReadyViewBindingImpl;
import app.ui.main.feature.widget.databinding.IncludeItemBindingBindingImpl;
import app.ui.main.feature.widget.databinding.IncludeItemDialogWithDrawBindingImpl;
import app.ui.main.feature.widget.databinding.IncludeItemEarnMoneyTaskSideBarBindingImpl;
import app.ui.main.feature.widget.databinding.ItemRateDialogBindingBindingImpl;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper that the data-binding framework consults by layout id or by tag string; it keeps
 * no per-instance state, so every instance answers alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 upward with no gaps; 0 is never used, because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder reads 0 as "not one of ours".
     */
    private static final int LAYOUT_ACTNETWARNVIEW = 1;

    private static final int LAYOUT_ADCOUNTDOWNCOUNTER = 2;

    private static final int LAYOUT_ADCOUNTDOWNDIALOGFRAGMENT = 3;

    private static final int LAYOUT_ADCOUNTDOWNVIEW = 4;

    private static final int LAYOUT_ADCUXIAOSHOUBINGSURPRISERATEDIALOGVIEW = 5;

    private static final int LAYOUT_ADCUXIAOSHOUBINGSURPRISEVIEW = 6;

    private static final int LAYOUT_ADEXPENSINGSURPRISEVIEW = 7;

    private static final int LAYOUT_ADEXPENSINGSURPRISEVIEW2 = 8;

    private static final int LAYOUT_ADGOTCOINDIALOGVIEW = 9;

    private static final int LAYOUT_ADUPTOFIVEXVIEW = 10;

    private static final int LAYOUT_ADUPTOFIVEXVIEW2 = 11;

    private static final int LAYOUT_COUNTDOWNTIPS = 12;

    private static final int LAYOUT_DIALOGACTNETWARNVIEW = 13;

    private static final int LAYOUT_FRAGMENTCLEANADCOINRECEIVEDBINDING = 14;

    private static final int LAYOUT_FRAGMENTEARNHISTORY = 15;

    private static final int LAYOUT_FRAGMENTEARNMONEYGOLDUPGRADE = 16;

    private static final int LAYOUT_FRAGMENTEARNMONEYTASK = 17;

    private static final int LAYOUT_INCLUDEAPPBRIEFDESCRIPTION = 18;

    private static final int LAYOUT_INCLUDEINCENTIVEVIDEOREADYVIEW = 19;

    private static final int LAYOUT_INCLUDEITEMBINDING = 20;

    private static final int LAYOUT_INCLUDEITEMDIALOGWITHDRAW = 21;

    private static final int LAYOUT_INCLUDEITEMEARNMONEYTASKSIDEBAR = 22;

    /**
     * The highest local code is 23, equal to the number of layouts mapped here; a new layout needs
     * the next free code, a put in the static block, a switch case and an sKeys entry.
     */
    private static final int LAYOUT_ITEMRATEDIALOGBINDING = 23;

    /**
     * Resource id to local code; the initial capacity of 23 matches the number of puts below, so
     * the array is not regrown during class initialization.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each resource id is put once; a second put for the same key would replace the earlier
        // code rather than add a row, so resource ids must stay distinct for all 23 cases to be
        // reachable.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_netwarn_view, LAYOUT_ACTNETWARNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_countdown_counter, LAYOUT_ADCOUNTDOWNCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_countdown_dialog_fragment, LAYOUT_ADCOUNTDOWNDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_countdown_view, LAYOUT_ADCOUNTDOWNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_cuxiaoshoubing_surpriserate_dialog_view, LAYOUT_ADCUXIAOSHOUBINGSURPRISERATEDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_cuxiaoshoubing_surpriserate_view, LAYOUT_ADCUXIAOSHOUBINGSURPRISEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_expensing_surprise_view, LAYOUT_ADEXPENSINGSURPRISEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_expensing_surprise_view2, LAYOUT_ADEXPENSINGSURPRISEVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_got_coin_dialog_view, LAYOUT_ADGOTCOINDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_uptofivex_view, LAYOUT_ADUPTOFIVEXVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_uptofivex_view2, LAYOUT_ADUPTOFIVEXVIEW2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_tips, LAYOUT_COUNTDOWNTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_netwarn_view, LAYOUT_DIALOGACTNETWARNVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clean_ad_coin_received_binding, LAYOUT_FRAGMENTCLEANADCOINRECEIVEDBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_history, LAYOUT_FRAGMENTEARNHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_money_gold_upgrade, LAYOUT_FRAGMENTEARNMONEYGOLDUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_money_task, LAYOUT_FRAGMENTEARNMONEYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_brief_description, LAYOUT_INCLUDEAPPBRIEFDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_incentive_video_ready_view, LAYOUT_INCLUDEINCENTIVEVIDEOREADYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_binding, LAYOUT_INCLUDEITEMBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_dialog_with_draw, LAYOUT_INCLUDEITEMDIALOGWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_earn_money_task_side_bar, LAYOUT_INCLUDEITEMEARNMONEYTASKSIDEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_dialog_binding, LAYOUT_ITEMRATEDIALOGBINDING);
    }

    /**
     * Lists the mappers of other packages that are used alongside this one; the order of the list
     * is the order of the adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 12 matches the twelve adds that follow, so the list is not resized while
        // it is built.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // A new mapper instance is created on every call; nothing is cached in this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.vig.ads.embed.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view: the layout id is turned into a local code, the
     * view tag must be present, and that tag must equal the string the branch expects; only then
     * is the matching binding constructed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get gives 0 for an id that was never put, so for example a layout id from
        // another package yields 0 here and falls through to the null result at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before the switch because every branch compares against it, and a
            // null tag is rejected once here instead of in each case.
            final Object tag = view.getTag();
            if(tag == null) {
                // A mapped layout whose root view carries no tag cannot be checked against any
                // case, so a RuntimeException is thrown instead of returning null.
                throw new RuntimeException(StringDecoder.oo00oo0o(new byte[]{}, 107));
            }
            // Every local code from 1 to 23 has its own case, and each case either returns a
            // binding or throws, so only an unmapped layout id reaches the final return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTNETWARNVIEW: {
                    // String.equals(Object) is false for a null or a non-String argument, so a tag
                    // of any other type, such as an Integer, also fails this test and goes to the
                    // exception below.
                    if (StringDecoder.oo00oo0o(new byte[]{}, 155).equals(tag)) {
                        return new ActNetwarnViewBindingImpl(bindingComponent, view);
                    }
                    // The message is built from a key, a fresh StringBuilder and the tag that
                    // failed to match; this branch uses buildMessage while some others use
                    // composeMessage with the same arguments.
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case  LAYOUT_ADCOUNTDOWNCOUNTER: {
                    // This branch gets its expected tag through StringDecoder.decrypt instead of
                    // oo00oo0o; the choice of decoder and key differs from case to case and must
                    // match whatever the inflated view carries.
                    if (StringDecoder.decrypt(new byte[]{}, 179).equals(tag)) {
                        return new AdCountdownCounterBindingImpl(bindingComponent, view);
                    }
                    // When the tag does not match, IllegalArgumentException is thrown instead of
                    // returning null, so a mismatched view is reported and not silently left
                    // without a binding.
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 163, new StringBuilder(), tag));
                }
                case  LAYOUT_ADCOUNTDOWNDIALOGFRAGMENT: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 163).equals(tag)) {
                        return new AdCountdownDialogFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 234, new StringBuilder(), tag));
                }
                case  LAYOUT_ADCOUNTDOWNVIEW: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 235).equals(tag)) {
                        return new AdCountdownViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 191, new StringBuilder(), tag));
                }
                case  LAYOUT_ADCUXIAOSHOUBINGSURPRISERATEDIALOGVIEW: {
                    if (StringDecoder.decrypt(new byte[]{}, 232).equals(tag)) {
                        return new AdCuxiaoshoubingSurpriserateDialogViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 197, new StringBuilder(), tag));
                }
                case  LAYOUT_ADCUXIAOSHOUBINGSURPRISEVIEW: {
                    if (StringDecoder.decrypt(new byte[]{}, 16).equals(tag)) {
                        return new AdCuxiaoshoubingSurpriserateViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 108, new StringBuilder(), tag));
                }
                case  LAYOUT_ADEXPENSINGSURPRISEVIEW: {
                    if (StringDecoder.decrypt(new byte[]{}, 40).equals(tag)) {
                        return new AdExpensingSurpriseViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case  LAYOUT_ADEXPENSINGSURPRISEVIEW2: {
                    if (StringDecoder.decrypt(new byte[]{}, 49).equals(tag)) {
                        return new AdExpensingSurpriseView2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 197, new StringBuilder(), tag));
                }
                case  LAYOUT_ADGOTCOINDIALOGVIEW: {
                    // The key 107 given here to oo00oo0o is also the key used for the null-tag
                    // message above; two calls with the same method and the same arguments may
                    // produce the same string.
                    if (StringDecoder.oo00oo0o(new byte[]{}, 107).equals(tag)) {
                        return new AdGotCoinDialogViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 224, new StringBuilder(), tag));
                }
                case  LAYOUT_ADUPTOFIVEXVIEW: {
                    if (StringDecoder.decrypt(new byte[]{}, 184).equals(tag)) {
                        return new AdUptofivexViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 70, new StringBuilder(), tag));
                }
                case  LAYOUT_ADUPTOFIVEXVIEW2: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 79).equals(tag)) {
                        return new AdUptofivexView2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 127, new StringBuilder(), tag));
                }
                // Code 12 is the only layout here whose name has no prefix such as ad, dialog,
                // fragment, include or item; it is handled the same way as every other case.
                case  LAYOUT_COUNTDOWNTIPS: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 108).equals(tag)) {
                        return new CountDownTipsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 185, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGACTNETWARNVIEW: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 47).equals(tag)) {
                        return new DialogActNetwarnViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 146, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTCLEANADCOINRECEIVEDBINDING: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 57).equals(tag)) {
                        return new FragmentCleanAdCoinReceivedBindingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTEARNHISTORY: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 161).equals(tag)) {
                        return new FragmentEarnHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 34, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTEARNMONEYGOLDUPGRADE: {
                    if (StringDecoder.decrypt(new byte[]{}, 90).equals(tag)) {
                        return new FragmentEarnMoneyGoldUpgradeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 49, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTEARNMONEYTASK: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 184).equals(tag)) {
                        return new FragmentEarnMoneyTaskBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 120, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDEAPPBRIEFDESCRIPTION: {
                    if (StringDecoder.decrypt(new byte[]{}, 195).equals(tag)) {
                        return new IncludeAppBriefDescriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 67, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDEINCENTIVEVIDEOREADYVIEW: {
                    if (StringDecoder.decrypt(new byte[]{}, 85).equals(tag)) {
                        return new IncludeIncentiveVideoReadyViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDEITEMBINDING: {
                    // The key 47 given here to decrypt also appears with oo00oo0o in the case for
                    // code 13; the decoder method differs, so the two results need not match.
                    if (StringDecoder.decrypt(new byte[]{}, 47).equals(tag)) {
                        return new IncludeItemBindingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 89, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDEITEMDIALOGWITHDRAW: {
                    if (StringDecoder.oo00oo0o(new byte[]{}, 123).equals(tag)) {
                        return new IncludeItemDialogWithDrawBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.composeMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                case  LAYOUT_INCLUDEITEMEARNMONEYTASKSIDEBAR: {
                    if (StringDecoder.decrypt(new byte[]{}, 104).equals(tag)) {
                        return new IncludeItemEarnMoneyTaskSideBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMRATEDIALOGBINDING: {
                    if (StringDecoder.decrypt(new byte[]{}, 80).equals(tag)) {
                        return new ItemRateDialogBindingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.buildMessage(new byte[]{}, 159, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id has no local code; null here means this mapper does not
        // handle that layout.
        return null;
    }

    /**
     * Turns a tag string into a layout resource id, with 0 meaning no match, for example for a
     * null tag or for a string absent from sKeys.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before the map is touched, so looking it up needs no null
        // handling and the nested class is not initialized for a null tag.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup initializes that nested class, so the 23 key
        // strings are produced only on the first call with a non-null tag, not when the outer
        // class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing the Integer; unboxing a missing entry directly
        // would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every local id; this mapper gives no name for any id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Entry point for a layout whose binding spans several root views; views[0] supplies the tag,
     * so the array must hold at least one view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null at once, before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can occur here.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The same zero test as the single-view method: only layout ids listed in
        // INTERNAL_LAYOUT_ID_LOOKUP go on to the tag check.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A mapped layout whose first root view has no tag throws here; this message comes
                // from decrypt with key 146, while the single-view method uses oo00oo0o with key
                // 107.
                throw new RuntimeException(StringDecoder.decrypt(new byte[]{}, 146));
            }
        }
        // After the tag check passes, and likewise for any unmapped layout id, the result is null;
        // no binding is built from a view array for any of the 23 layouts.
        return null;
    }

    /**
     * Reverse table from tag strings to layout resource ids, kept in its own static nested class
     * so that it is filled on first use by getLayoutId and not when DataBinderMapperImpl itself
     * loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 23 is rounded up by HashMap to 32 buckets with a resize threshold
         * of 24 at the default load factor, so the 23 puts below fit without a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Each key is a string computed by StringDecoder at class initialization; getLayoutId
            // finds an entry only when its tag equals that string exactly, because HashMap uses
            // equals and hashCode.
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 196), R.layout.act_netwarn_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 41), R.layout.ad_countdown_counter);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 110), R.layout.ad_countdown_dialog_fragment);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 201), R.layout.ad_countdown_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 101), R.layout.ad_cuxiaoshoubing_surpriserate_dialog_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 153), R.layout.ad_cuxiaoshoubing_surpriserate_view);
            // Keys come from decrypt or from oo00oo0o depending on the entry, as in the switch
            // above; the key numbers here differ from those used for the same layouts in
            // getDataBinder.
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 117), R.layout.ad_expensing_surprise_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 129), R.layout.ad_expensing_surprise_view2);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 80), R.layout.ad_got_coin_dialog_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 32), R.layout.ad_uptofivex_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 182), R.layout.ad_uptofivex_view2);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 81), R.layout.count_down_tips);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 145), R.layout.dialog_act_netwarn_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 73), R.layout.fragment_clean_ad_coin_received_binding);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 201), R.layout.fragment_earn_history);
            // The key 49 is also used with buildMessage in the case for code 16, which belongs to
            // this same layout; the methods differ, so the strings need not be the same.
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 49), R.layout.fragment_earn_money_gold_upgrade);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 249), R.layout.fragment_earn_money_task);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 204), R.layout.include_app_brief_description);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 56), R.layout.include_incentive_video_ready_view);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 97), R.layout.include_item_binding);
            sKeys.put(StringDecoder.decrypt(new byte[]{}, 244), R.layout.include_item_dialog_with_draw);
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 39), R.layout.include_item_earn_money_task_side_bar);
            // If two keys here produced the same string, the later put would replace the earlier
            // one, and getLayoutId would return item_rate_dialog_binding or another later layout
            // for both.
            sKeys.put(StringDecoder.oo00oo0o(new byte[]{}, 198), R.layout.item_rate_dialog_binding);
        }
    }
}
