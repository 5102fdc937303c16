/*
 * Maps this module's layout resources to their binding classes so that data binding can wrap an
 * inflated view in the right binding object. A view tag such as "layout/layout_city_item_0" is
 * turned into a layout resource id by getLayoutId through the InnerLayoutIdLookup.sKeys table.
 * getDataBinder then turns that resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP and switches on it to construct the matching binding around the view.
 * Both tables are static and filled once when the class initializes. The two tables and the switch
 * must list the same 35 layouts with the same tag strings, and collectDependencies supplies the
 * mappers of other modules for layouts not listed here.
 */
package com.dn.cxs.dragonking.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.layout.binding.AdRenderTipNativeBinding;
import app.layout.binding.FragmentAutoGpsBinding;
import app.layout.binding.FragmentCityInfoBinding;
import app.layout.binding.FeedBinding;
import app.layout.binding.FragmentManualGpsBinding;
import app.layout.binding.DialogBinding;
import app.layout.binding.ListPageBinding;
import app.layout.binding.FragmentShareWeatherBinding;
import app.layout.binding.FragmentTestBinding;
import app.layout.binding.ListToolbarBinding;
import app.layout.binding.Item15dayBrokenLineBinding;
import app.layout.binding.LayoutCityFooterItemBinding;
import app.layout.binding.LayoutCityHeaderItemBinding;
import app.layout.binding.LayoutCityItemBinding;
import app.layout.binding.LayoutDelCityFooterItemBinding;
import app.layout.binding.LayoutDelCityHeaderItemBinding;
import app.layout.binding.LayoutDelCityItemBinding;
import app.layout.binding.LayoutSelectCityHotItemBinding;
import app.layout.binding.LayoutSelectCityItemBinding;
import app.layout.binding.LayoutSelectCitySearchItemBinding;
import app.layout.binding.MrhtqFragmentWeatherHomeBinding;
import app.layout.binding.MrhtqItemHomeHourBinding;
import app.layout.binding.MrhtqItemMenuBinding;
import app.layout.binding.MrhtqItemWeatherHourSplitBinding;
import app.layout.binding.HomeBinding;
import app.layout.binding.TopNewsBarBinding;
import app.layout.binding.TqFragmentAbsHomeBinding;
import app.layout.binding.TqFragmentHomeHeaderBinding;
import app.layout.binding.TqTopNewsBarBinding;
import app.layout.binding.DetailBinding;
import app.layout.binding.AdContainerBinding;
import app.layout.binding.MrhtqItemWeatherDaySplitBinding;
import app.layout.binding.MrhtqItemWeatherLifeBinding;
import app.layout.binding.AnimationBinding;
import app.layout.binding.ViewWeatherBgLayoutBinding;
import app.util.text.TextLogHelper;

import cn.siandroidlu.gdctsoptic.yj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Holds no instance state; everything it answers comes from the two static tables. For a layout it
 * does not know, each method returns 0 or null instead of throwing, while a known layout with a
 * missing or wrong view tag raises an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 through 35, one per layout of this module. They only need to be distinct and above
   * zero, because 0 is what SparseIntArray.get returns for an absent key and getDataBinder treats
   * anything not above zero as a layout that is not its own. Adding a layout means adding a
   * constant, a put in the static block, a switch case and an sKeys entry together.
   */
  private static final int LAYOUT_ADRENDERTIPNATIVE = 1;

  private static final int LAYOUT_FRAGMENTAUTOGPS = 2;

  private static final int LAYOUT_FRAGMENTCITYINFO = 3;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 4;

  private static final int LAYOUT_FRAGMENTMANUALGPS = 5;

  private static final int LAYOUT_FRAGMENTPERMISSIONDIALOG = 6;

  private static final int LAYOUT_FRAGMENTSELECTCITY = 7;

  private static final int LAYOUT_FRAGMENTSHAREWEATHER = 8;

  private static final int LAYOUT_FRAGMENTTEST = 9;

  private static final int LAYOUT_FRAGMENTWEATHERCITY = 10;

  private static final int LAYOUT_ITEM15DAYBROKENLINE = 11;

  private static final int LAYOUT_LAYOUTCITYFOOTERITEM = 12;

  private static final int LAYOUT_LAYOUTCITYHEADERITEM = 13;

  private static final int LAYOUT_LAYOUTCITYITEM = 14;

  private static final int LAYOUT_LAYOUTDELCITYFOOTERITEM = 15;

  private static final int LAYOUT_LAYOUTDELCITYHEADERITEM = 16;

  private static final int LAYOUT_LAYOUTDELCITYITEM = 17;

  private static final int LAYOUT_LAYOUTSELECTCITYHOTITEM = 18;

  private static final int LAYOUT_LAYOUTSELECTCITYITEM = 19;

  private static final int LAYOUT_LAYOUTSELECTCITYSEARCHITEM = 20;

  private static final int LAYOUT_MRHTQFRAGMENTWEATHERHOME = 21;

  private static final int LAYOUT_MRHTQITEMHOMEAD = 22;

  private static final int LAYOUT_MRHTQITEMHOMEDAY = 23;

  private static final int LAYOUT_MRHTQITEMHOMEHOUR = 24;

  private static final int LAYOUT_MRHTQITEMMENU = 25;

  private static final int LAYOUT_MRHTQITEMWEATHERDAYSPLIT = 26;

  private static final int LAYOUT_MRHTQITEMWEATHERHOURSPLIT = 27;

  private static final int LAYOUT_MRHTQITEMWEATHERLIFE = 28;

  private static final int LAYOUT_MRHTQITEMWEATHERNOW = 29;

  private static final int LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT = 30;

  private static final int LAYOUT_TOPNEWSBAR = 31;

  private static final int LAYOUT_TQFRAGMENTABSHOME = 32;

  private static final int LAYOUT_TQFRAGMENTHOMEHEADER = 33;

  private static final int LAYOUT_TQTOPNEWSBAR = 34;

  private static final int LAYOUT_VIEWWEATHERBGLAYOUT = 35;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 35 equals the number of puts, so the array does not grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Every resource id registered here also has to appear in sKeys under its tag, otherwise
    // getLayoutId and getDataBinder disagree about which layouts this module handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_render_tip_native, LAYOUT_ADRENDERTIPNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_gps, LAYOUT_FRAGMENTAUTOGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_info, LAYOUT_FRAGMENTCITYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_gps, LAYOUT_FRAGMENTMANUALGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_dialog, LAYOUT_FRAGMENTPERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_weather, LAYOUT_FRAGMENTSHAREWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_city, LAYOUT_FRAGMENTWEATHERCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_15day_broken_line, LAYOUT_ITEM15DAYBROKENLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_footer_item, LAYOUT_LAYOUTCITYFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_header_item, LAYOUT_LAYOUTCITYHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_item, LAYOUT_LAYOUTCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_footer_item, LAYOUT_LAYOUTDELCITYFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_header_item, LAYOUT_LAYOUTDELCITYHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_del_city_item, LAYOUT_LAYOUTDELCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_hot_item, LAYOUT_LAYOUTSELECTCITYHOTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_item, LAYOUT_LAYOUTSELECTCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_city_search_item, LAYOUT_LAYOUTSELECTCITYSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_fragment_weather_home, LAYOUT_MRHTQFRAGMENTWEATHERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_ad, LAYOUT_MRHTQITEMHOMEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_day, LAYOUT_MRHTQITEMHOMEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_home_hour, LAYOUT_MRHTQITEMHOMEHOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_menu, LAYOUT_MRHTQITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_day_split, LAYOUT_MRHTQITEMWEATHERDAYSPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_hour_split, LAYOUT_MRHTQITEMWEATHERHOURSPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_life, LAYOUT_MRHTQITEMWEATHERLIFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrhtq_item_weather_now, LAYOUT_MRHTQITEMWEATHERNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sztq_view_weather_award_layout, LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_news_bar, LAYOUT_TOPNEWSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_fragment_abs_home, LAYOUT_TQFRAGMENTABSHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_fragment_home_header, LAYOUT_TQFRAGMENTHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tq_top_news_bar, LAYOUT_TQTOPNEWSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weather_bg_layout, LAYOUT_VIEWWEATHERBGLAYOUT);
  }

  /**
   * Builds and returns a new list on each call, holding 23 mapper instances from other modules
   * whose layouts can also be bound; the ArrayList capacity of 23 equals the number of adds. This
   * mapper is not in the list, and none of its own lookups consult these instances, so resolving a
   * layout that belongs to one of them is left to the code that gathers the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // Mapper of the androidx data binding base adapters library; each following line adds the
    // mapper of another module in the same way.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a view tag to its layout resource id, returning 0 both for a null tag and for a tag
   * not in sKeys, so 0 means unknown here. For example "layout/tq_top_news_bar_0" yields
   * R.layout.tq_top_news_bar, while "layout/tq_top_news_bar" without the suffix yields 0, because
   * keys are matched as whole strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, which the line below also turns
    // into 0, so this branch only reaches the same result earlier.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null; unboxing a missing entry directly would
    // throw a NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper gives no name for any BR field id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first converted to a
   * local constant; an unknown id gives 0, and the method returns null without touching the view.
   * For a known id the view's tag must be non-null and must equal the expected tag string exactly,
   * otherwise an exception is thrown instead of null. Trace: layoutId R.layout.layout_city_item
   * gives 14, which selects case LAYOUT_LAYOUTCITYITEM; the tag "layout/layout_city_item_0"
   * matches, and a LayoutCityItemBinding wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and no local constant is 0, so the test
        // below separates this module's layouts from all others.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged view carrying
      // another module's layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, which differs from the
      // IllegalArgumentException used when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so none falls through to the next. All
      // 35 constants have a case, so the final return null is reached only for ids absent from
      // INTERNAL_LAYOUT_ID_LOOKUP. The string literal sits on the left of equals, so the
      // comparison cannot throw on the Object tag. A tag that is not a String, or a String with
      // any other text, compares false and ends in the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ADRENDERTIPNATIVE: {
          if ("layout/ad_render_tip_native_0".equals(tag)) {
            return new AdRenderTipNativeBinding(bindingComponent, view);
          }
          // The message passes a fixed prefix naming the layout and the received tag object to
          // TextLogHelper.concatWithObject, so the exception shows what tag the view actually
          // carried.
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for ad_render_tip_native is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUTOGPS: {
          if ("layout/fragment_auto_gps_0".equals(tag)) {
            return new FragmentAutoGpsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_auto_gps is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCITYINFO: {
          if ("layout/fragment_city_info_0".equals(tag)) {
            return new FragmentCityInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_city_info is invalid. Received: ", tag));
        }
        // Bound by FeedBinding, whose name does not follow the layout name. The same holds for
        // fragment_permission_dialog, fragment_select_city, fragment_weather_city,
        // mrhtq_item_home_ad, mrhtq_item_home_day, mrhtq_item_weather_now and
        // sztq_view_weather_award_layout, so a search by layout name will not find those binding
        // classes.
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_home_content is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMANUALGPS: {
          if ("layout/fragment_manual_gps_0".equals(tag)) {
            return new FragmentManualGpsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_manual_gps is invalid. Received: ", tag));
        }
        // fragment_permission_dialog is bound by DialogBinding, not by a class named after the
        // layout.
        case  LAYOUT_FRAGMENTPERMISSIONDIALOG: {
          if ("layout/fragment_permission_dialog_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_permission_dialog is invalid. Received: ", tag));
        }
        // fragment_select_city is bound by ListPageBinding, and fragment_weather_city further down
        // by ListToolbarBinding.
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_select_city is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHAREWEATHER: {
          if ("layout/fragment_share_weather_0".equals(tag)) {
            return new FragmentShareWeatherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_share_weather is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_test is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEATHERCITY: {
          if ("layout/fragment_weather_city_0".equals(tag)) {
            return new ListToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for fragment_weather_city is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEM15DAYBROKENLINE: {
          if ("layout/item_15day_broken_line_0".equals(tag)) {
            return new Item15dayBrokenLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for item_15day_broken_line is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCITYFOOTERITEM: {
          if ("layout/layout_city_footer_item_0".equals(tag)) {
            return new LayoutCityFooterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_city_footer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCITYHEADERITEM: {
          if ("layout/layout_city_header_item_0".equals(tag)) {
            return new LayoutCityHeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_city_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCITYITEM: {
          if ("layout/layout_city_item_0".equals(tag)) {
            return new LayoutCityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYFOOTERITEM: {
          if ("layout/layout_del_city_footer_item_0".equals(tag)) {
            return new LayoutDelCityFooterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_del_city_footer_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYHEADERITEM: {
          if ("layout/layout_del_city_header_item_0".equals(tag)) {
            return new LayoutDelCityHeaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_del_city_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDELCITYITEM: {
          if ("layout/layout_del_city_item_0".equals(tag)) {
            return new LayoutDelCityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_del_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYHOTITEM: {
          if ("layout/layout_select_city_hot_item_0".equals(tag)) {
            return new LayoutSelectCityHotItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_select_city_hot_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYITEM: {
          if ("layout/layout_select_city_item_0".equals(tag)) {
            return new LayoutSelectCityItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_select_city_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSELECTCITYSEARCHITEM: {
          if ("layout/layout_select_city_search_item_0".equals(tag)) {
            return new LayoutSelectCitySearchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for layout_select_city_search_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQFRAGMENTWEATHERHOME: {
          if ("layout/mrhtq_fragment_weather_home_0".equals(tag)) {
            return new MrhtqFragmentWeatherHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_fragment_weather_home is invalid. Received: ", tag));
        }
        // The home ad and home day item layouts are bound by AdContainerBinding and DetailBinding.
        case  LAYOUT_MRHTQITEMHOMEAD: {
          if ("layout/mrhtq_item_home_ad_0".equals(tag)) {
            return new AdContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_home_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMHOMEDAY: {
          if ("layout/mrhtq_item_home_day_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_home_day is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMHOMEHOUR: {
          if ("layout/mrhtq_item_home_hour_0".equals(tag)) {
            return new MrhtqItemHomeHourBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_home_hour is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMMENU: {
          if ("layout/mrhtq_item_menu_0".equals(tag)) {
            return new MrhtqItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERDAYSPLIT: {
          if ("layout/mrhtq_item_weather_day_split_0".equals(tag)) {
            return new MrhtqItemWeatherDaySplitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_weather_day_split is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERHOURSPLIT: {
          if ("layout/mrhtq_item_weather_hour_split_0".equals(tag)) {
            return new MrhtqItemWeatherHourSplitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_weather_hour_split is invalid. Received: ", tag));
        }
        case  LAYOUT_MRHTQITEMWEATHERLIFE: {
          if ("layout/mrhtq_item_weather_life_0".equals(tag)) {
            return new MrhtqItemWeatherLifeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_weather_life is invalid. Received: ", tag));
        }
        // mrhtq_item_weather_now is bound by HomeBinding, while the fragment layout
        // mrhtq_fragment_weather_home keeps its own MrhtqFragmentWeatherHomeBinding; the two are
        // different bindings.
        case  LAYOUT_MRHTQITEMWEATHERNOW: {
          if ("layout/mrhtq_item_weather_now_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for mrhtq_item_weather_now is invalid. Received: ", tag));
        }
        // sztq_view_weather_award_layout is bound by AnimationBinding.
        case  LAYOUT_SZTQVIEWWEATHERAWARDLAYOUT: {
          if ("layout/sztq_view_weather_award_layout_0".equals(tag)) {
            return new AnimationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for sztq_view_weather_award_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TOPNEWSBAR: {
          if ("layout/top_news_bar_0".equals(tag)) {
            return new TopNewsBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for top_news_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_TQFRAGMENTABSHOME: {
          if ("layout/tq_fragment_abs_home_0".equals(tag)) {
            return new TqFragmentAbsHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for tq_fragment_abs_home is invalid. Received: ", tag));
        }
        case  LAYOUT_TQFRAGMENTHOMEHEADER: {
          if ("layout/tq_fragment_home_header_0".equals(tag)) {
            return new TqFragmentHomeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for tq_fragment_home_header is invalid. Received: ", tag));
        }
        case  LAYOUT_TQTOPNEWSBAR: {
          if ("layout/tq_top_news_bar_0".equals(tag)) {
            return new TqTopNewsBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for tq_top_news_bar is invalid. Received: ", tag));
        }
        // Last of the 35 cases; a layout added to the tables without a case here would pass the id
        // check and the tag check and then fall to the return null below.
        case  LAYOUT_VIEWWEATHERBGLAYOUT: {
          if ("layout/view_weather_bg_layout_0".equals(tag)) {
            return new ViewWeatherBgLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextLogHelper.concatWithObject("The tag for view_weather_bg_layout is invalid. Received: ", tag));
        }
      }
    }
    // The returned null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Variant for layouts whose binding covers several root views. It returns null for a null or
   * empty array and for unknown ids. For a known id it requires views[0] to carry a tag and then
   * still returns null, since it has no case that builds a binding from several views. Only the
   * first view's tag is checked; the rest of the array is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
        // The length check has to come before views[0] is read, or an empty array would raise
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means the layout is not one of the 35 listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first view of a known layout throws the same RuntimeException as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that did not throw, whether the layout id was known or not.
    return null;
  }

  /**
   * Reverse table from tag string to layout resource id, read only by getLayoutId. Its keys are
   * the same strings the getDataBinder cases compare against. A tag changed in one place must be
   * changed in the other, or a view will resolve to an id whose case then rejects its tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 35 up to 64 slots, whose resize threshold at the
     * default load factor of 0.75 is 48, so the 35 entries fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/", then the layout name, then "_0"; that exact form is what the
      // matching getDataBinder case expects from the view's tag.
      sKeys.put("layout/ad_render_tip_native_0", R.layout.ad_render_tip_native);
      sKeys.put("layout/fragment_auto_gps_0", R.layout.fragment_auto_gps);
      sKeys.put("layout/fragment_city_info_0", R.layout.fragment_city_info);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_manual_gps_0", R.layout.fragment_manual_gps);
      sKeys.put("layout/fragment_permission_dialog_0", R.layout.fragment_permission_dialog);
      sKeys.put("layout/fragment_select_city_0", R.layout.fragment_select_city);
      sKeys.put("layout/fragment_share_weather_0", R.layout.fragment_share_weather);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_weather_city_0", R.layout.fragment_weather_city);
      sKeys.put("layout/item_15day_broken_line_0", R.layout.item_15day_broken_line);
      sKeys.put("layout/layout_city_footer_item_0", R.layout.layout_city_footer_item);
      sKeys.put("layout/layout_city_header_item_0", R.layout.layout_city_header_item);
      sKeys.put("layout/layout_city_item_0", R.layout.layout_city_item);
      sKeys.put("layout/layout_del_city_footer_item_0", R.layout.layout_del_city_footer_item);
      sKeys.put("layout/layout_del_city_header_item_0", R.layout.layout_del_city_header_item);
      sKeys.put("layout/layout_del_city_item_0", R.layout.layout_del_city_item);
      sKeys.put("layout/layout_select_city_hot_item_0", R.layout.layout_select_city_hot_item);
      sKeys.put("layout/layout_select_city_item_0", R.layout.layout_select_city_item);
      sKeys.put("layout/layout_select_city_search_item_0", R.layout.layout_select_city_search_item);
      sKeys.put("layout/mrhtq_fragment_weather_home_0", R.layout.mrhtq_fragment_weather_home);
      sKeys.put("layout/mrhtq_item_home_ad_0", R.layout.mrhtq_item_home_ad);
      sKeys.put("layout/mrhtq_item_home_day_0", R.layout.mrhtq_item_home_day);
      sKeys.put("layout/mrhtq_item_home_hour_0", R.layout.mrhtq_item_home_hour);
      sKeys.put("layout/mrhtq_item_menu_0", R.layout.mrhtq_item_menu);
      sKeys.put("layout/mrhtq_item_weather_day_split_0", R.layout.mrhtq_item_weather_day_split);
      sKeys.put("layout/mrhtq_item_weather_hour_split_0", R.layout.mrhtq_item_weather_hour_split);
      sKeys.put("layout/mrhtq_item_weather_life_0", R.layout.mrhtq_item_weather_life);
      sKeys.put("layout/mrhtq_item_weather_now_0", R.layout.mrhtq_item_weather_now);
      sKeys.put("layout/sztq_view_weather_award_layout_0", R.layout.sztq_view_weather_award_layout);
      sKeys.put("layout/top_news_bar_0", R.layout.top_news_bar);
      sKeys.put("layout/tq_fragment_abs_home_0", R.layout.tq_fragment_abs_home);
      sKeys.put("layout/tq_fragment_home_header_0", R.layout.tq_fragment_home_header);
      sKeys.put("layout/tq_top_news_bar_0", R.layout.tq_top_news_bar);
      // Last of the 35 entries; this table and INTERNAL_LAYOUT_ID_LOOKUP have to keep the same
      // count and the same layouts for getLayoutId and getDataBinder to agree.
      sKeys.put("layout/view_weather_bg_layout_0", R.layout.view_weather_bg_layout);
    }
  }
}
