package app.weather.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import com.dn.cxs.dragonking.base.location.RxLocation;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.core.base.common.data.result.AwardEvent;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.geo.model.ConfigManager;
import app.geo.model.GeoCity;
import app.geo.model.IpLocationV3Entity;
import app.geo.model.ResponseWrap;
import app.location.city.CityLocationManager;
import app.location.city.LocationToCityMapper;
import app.weather.client.core.data.remote.api.response.ChildPanelBinding;
import app.weather.client.core.data.remote.api.response.DailyForecast;
import app.weather.net.api.AreaService;
import app.weather.net.api.WeatherService;
import app.weather.net.client.NetworkModule;
import app.weather.net.client.WeatherModule;
import app.weather.share.ui.ShareWeatherDialog;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeatherFromBackendTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        LocalBackend.start(0);
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    @Test
    public void aCityWeatherFromTheBackendIsFormattedAsTheNotificationShowsIt() {
        WeatherService api = WeatherModule.INSTANCE.getWeatherApi();
        WeatherMapper mapper = new WeatherMapper();
        // coordinates next to Shanghai pick Shanghai from the backend's data set
        ChildPanelBinding now = api.getRealtimeWeather("121.5", "31.2").blockingFirst().getResult().getRealtime();
        DailyForecast daily = api.getDailyWeather("121.5", "31.2").blockingFirst().getResult().getDaily();

        WeatherItem current = mapper.mapCurrent(now);
        assertEquals("20", current.getTemperatureText());
        assertEquals("CLOUDY", current.getIconName());
        assertEquals("72%", current.getHumidityText());
        assertEquals("101.5kPa", current.getPressureText());
        assertEquals("优", current.getAqiLevelName());

        WeatherListItem days = mapper.mapDailyForecast(daily);
        List<? extends WeatherItem> items = days.items;
        assertEquals(5, items.size());
        WeatherItem today = items.get(0);
        assertEquals("今天", today.getDayLabel());
        assertEquals("明天", items.get(1).getDayLabel());
        assertEquals("16~22", today.getTemperatureMinText() + "~" + today.getTemperatureMaxText());
        assertEquals(WeatherIconMapper.getSkyIconSmall("CLOUDY"), WeatherIconMapper.getSkyIconSmall(today.getIconName()));

        // Beijing's forecast is another city's: the request's coordinates pick it
        DailyForecast beijing = api.getDailyWeather("116.4", "39.9").blockingFirst().getResult().getDaily();
        WeatherItem beijingToday = mapper.mapDailyForecast(beijing).items.get(0);
        assertEquals("4~16", beijingToday.getTemperatureMinText() + "~" + beijingToday.getTemperatureMaxText());
    }

    @Test
    public void withNoLocationTheCityComesFromTheIpAddress() {
        CityLocationManager.INSTANCE.getUseAmapLocation().set(true);
        GeoCity city = CityLocationManager.INSTANCE
                .locateCity(RuntimeEnvironment.getApplication())
                .blockingFirst();
        assertEquals("北京市", city.getName());
        assertEquals("110100", city.getCode());
        assertEquals("39.9042", city.getLatitude());
    }

    @Test
    public void anIpCityWithALongNameKeepsItsWholeName() {
        IpLocationV3Entity ip = new Gson().fromJson("{\"name\":\"黔东南苗族侗族自治州\",\"adcode\":\"522600\"}", IpLocationV3Entity.class);
        GeoCity city = new LocationToCityMapper(new RxLocation(RuntimeEnvironment.getApplication()))
                .apply(new AwardEvent.SuccessResult<>(ip))
                .blockingFirst();
        assertEquals("黔东南苗族侗族自治州", city.getName());
        assertEquals("522600", city.getCode());
    }

    @Test
    public void hotCitiesFollowTheRecordedClicks() throws Exception {
        AreaService area = NetworkModule.Companion.getLazyApiService().getAmapApi();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> area.recordCityClick("330100", c));
        ResponseWrap<List<ConfigManager.App>> hot =
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> area.getHotCitys(c));
        assertTrue(hot.isSuccess());
        assertEquals("杭州市", hot.getData().get(0).getName());
        ResponseWrap<List<ConfigManager.App>> guangdong =
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> area.getAreaListById("440000", c));
        assertEquals(2, guangdong.getData().size());
        // the answers' bodies stay out of the log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("杭州市"));
        }
    }

    @Test
    public void windAqiAndDayLabels() {
        assertEquals("优", WeatherFormatter.INSTANCE.getAqiLevelName(42));
        assertEquals("良", WeatherFormatter.INSTANCE.getAqiLevelName(88));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals("明天", WeatherFormatter.INSTANCE.formatDayLabel(tomorrow, true));
        assertEquals(1, WeatherFormatter.INSTANCE.getWindScaleIndex(0.5f));
        assertEquals(4, WeatherFormatter.INSTANCE.getWindScaleIndex(5.5f));
    }

    /** The share card that the system rebuilds (its weather is a live object no Bundle holds) closes. */
    @Test
    public void theShareCardClosesWhenItsPageIsRebuilt() {
        GeoCity city = new GeoCity();
        city.setCityName("上海市");
        CityLocationManager.INSTANCE.setCurrentCity(city);
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new ShareWeatherDialog(new WeatherItem()).show(page.get().getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("share"));
    }
}
