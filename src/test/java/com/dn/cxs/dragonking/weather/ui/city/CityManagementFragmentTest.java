/*
 * Checks deleting cities from CityManagementFragment's list in edit mode. setUp seeds
 * CityLocationManager with two cities, hosts the fragment in a bare FragmentActivity, and lays out
 * its RecyclerView so that rows exist as child views. row finds a row by its text, and added reads
 * the codes back from the manager's shared city list, so the assertions check the stored state
 * rather than the screen.
 */
package com.dn.cxs.dragonking.weather.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.tencent.mmkv.MMKV;

import app.core.base.common.data.result.AwardEvent;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.geo.model.GeoCity;
import app.location.city.CityLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityManagementFragmentTest {

    private RecyclerView list;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The shared holder gets a component built on this test's Application before MMKV and the
        // city manager are used.
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Replaces whatever list an earlier test left in the singleton with an error result,
        // before the two cities are added.
        CityLocationManager.INSTANCE.getCityList().setValue(new AwardEvent.ErrorResult("error", null));
        CityLocationManager.INSTANCE.addCity(city("110100", "北京市"));
        CityLocationManager.INSTANCE.addCity(city("310100", "上海市"));
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityManagementFragment page = new CityManagementFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is taken as the second child of the fragment's root view; a different layout
        // makes this cast fail.
        list = (RecyclerView) ((ViewGroup) page.requireView()).getChildAt(1);
        // A RecyclerView creates its row views only when it is measured and laid out; before that,
        // getChildCount is 0.
        layout();
    }

    private static GeoCity city(String code, String name) {
        GeoCity city = new GeoCity();
        city.setCityCode(code);
        city.setCityName(name);
        return city;
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // endsWith lets a row carry text before the city name; every child must be a TextView,
            // or the cast throws.
            if (row.getText().toString().endsWith(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private List<String> added() {
        List<String> codes = new ArrayList<>();
        // Codes are in list order, for example [110100, 310100] right after setUp.
        for (GeoCity city : CityLocationManager.INSTANCE.getCityList().getValue().getData()) codes.add(city.getCode());
        return codes;
    }

    @Test
    public void inEditModeTheCurrentCityIsNotDeletedAndAnotherIs() {
        // performLongClick returns true only if a listener handled the long click.
        assertTrue(row("上海市").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out again so the rows are rebound in edit mode before they are clicked.
        layout();

        // Clicking 上海市 must leave both cities in place, as the assertion below checks.
        row("上海市").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("110100", "310100"), added());

        row("北京市").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout();
        // Clicking 北京市 removes 110100, and 310100 stays, as the current city too.
        assertEquals(List.of("310100"), added());
        assertEquals("310100", CityLocationManager.INSTANCE.getCurrentCity().getValue().getData().getCode());
    }
}
