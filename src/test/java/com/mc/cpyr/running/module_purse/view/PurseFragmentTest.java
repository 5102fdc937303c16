package com.mc.cpyr.running.module_purse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.session.AppConfig;
import app.auth.session.SessionManager;
import app.config.BalanceRepository;
import app.wallet.util.NumberFormatter;
import app.config.model.ConfigPayload;
import app.config.pool.AppProxy;
import app.config.registry.ConfigRegistry;
import app.core.component.AppComponent;
import app.di.cache.TimeRepository;
import app.pages.json.handlers.PageList;
import app.pages.json.handlers.PageState2;
import com.mc.cpyr.walk_run.module_step.view.StepFragment;
import app.files.filter.AppComponentHolder;
import app.home.video.tab.VestHomeTab;
import backend.LocalBackend;
import xi.oz.wx.Ayna;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurseFragmentTest {

    private static final String TAB_CONFIG =
            "{\"aos\":1300,\"acs\":1300,\"data\":[{\"t\":1300,\"n\":\"Home\",\"a\":0},{\"t\":1306,\"n\":\"Mine\",\"a\":0}]}";

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        ARouter.init(app);
        LocalBackend.start(0);
        AppProxy.INSTANCE.runPendingStart();
        SessionManager.INSTANCE.storeSession(new AppConfig(Collections.emptyMap()));
        shadowOf(Looper.getMainLooper()).idle();
        ConfigRegistry.Companion.getInstance().getConfigLiveData()
                .setValue(new Gson().fromJson(TAB_CONFIG, ConfigPayload.class));
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    private static PurseFragment findPurse(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof PurseFragment) return (PurseFragment) f;
            PurseFragment inner = findPurse(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void homeTabRouteIsThePursePage() {
        Fragment page = new VestHomeTab().createObservable().blockingFirst();
        assertTrue(page instanceof PurseFragment);
    }

    @Test
    public void homeTabShowsTheBalanceFromTheBackend() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BalanceRepository.Companion.getInstance().getApiClient().createOrder("answer", "2500", "0",
                        String.valueOf(System.currentTimeMillis()), cont));

        Ayna activity = Robolectric.buildActivity(Ayna.class).setup().get();
        PurseFragment purse = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            purse = findPurse(activity.getSupportFragmentManager());
            if (purse != null && "2500".contentEquals(purse.containerBinding.innerBinding.coinNumText.getText())) break;
            Thread.sleep(20);
        }
        assertNotNull("the home tab shows the purse page", purse);
        assertEquals("2500", purse.containerBinding.innerBinding.coinNumText.getText().toString());
        assertEquals(NumberFormatter.INSTANCE.formatDecimal(0.25f, 2), purse.containerBinding.innerBinding.cashText.getText().toString());
    }

    /** The steps home (/steep/page/home) lists each day once, however often the step data comes in, the newest day selected. */
    @Test
    public void stepsHomeListsEachDayOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StepFragment steps = new StepFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, steps).commitNow();
        TimeRepository days = new ViewModelProvider(steps, new ViewModelProvider.NewInstanceFactory()).get(TimeRepository.class);
        PageState2 today = new PageState2();
        today.setPageCount(4200);
        PageList week = new PageList(new ArrayList<>(Arrays.asList(new PageState2(), today)), 6000);
        days.getLiveData().setValue(week);
        days.getLiveData().setValue(week);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, steps.getItems().size());
        assertEquals("4200", steps.binding.getStepsText().getText().toString());
        assertFalse(steps.getItems().get(0).getGoalReached());
        assertTrue(steps.getItems().get(1).getGoalReached());
    }
}
