package com.mc.cpyr.running.withdraw.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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

import activity.reward.config.WithdrawResponse;
import app.config.BalanceRepository;
import app.withdraw.launcher.WithdrawReceiver;
import app.config.pool.AppProxy;
import app.core.component.AppComponent;
import app.feature.withdraw.databinding.WithdrawCoinBinding;
import app.files.filter.AppComponentHolder;
import app.fullscreen.FullScreenActivity;
import app.wechat.oauth.model.OAuthUserInfo;
import app.withdraw.coin.state.CoinState;
import app.withdraw.launcher.WithdrawLauncher;
import app.pop.dialog.PopDialogFragment;
import ad.loader.impl.AdLoader;
import app.ad.provider.AdProviderImpl;
import app.ad.config.SdkInfoImpl;
import app.sdk.api.HostRegistry;
import app.sdk.bridge.core.init.SdkInit;
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView;
import backend.LocalBackend;

/** The coin withdraw page (/withdraw/coin/main) against the local coins server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithDrawCoinFragmentTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        Field instance = MMKV.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MMKV.Companion.initialize(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "withdraw-device");
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.setBoolean(null, false);
        ARouter.init(app);
        LocalBackend.start(0);
        // consent starts the background work: this plain application hands WorkManager no configuration
        Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // the watch-video strip's rewarded video
        System.setProperty("vimedia.adPositions", support.text.StringDecoder.decode(new byte[0], 145) + ":video");
        AppProxy.INSTANCE.runPendingStart();
        // the local broadcaster is a process-wide singleton: an earlier test's one holds that test's application
        Field broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcaster.setAccessible(true);
        broadcaster.set(null, null);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
                WithdrawReceiver.INSTANCE, new android.content.IntentFilter(support.text.StringDecoder.decode(new byte[0], 67)));
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
        System.clearProperty("vimedia.adPositions");
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void award(String coins) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BalanceRepository.Companion.getInstance().getApiClient().createOrder("answer", coins, "0",
                        String.valueOf(System.currentTimeMillis()), cont));
    }

    private static int serverBalance() throws Exception {
        WithdrawResponse response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BalanceRepository.Companion.getInstance().getApiClient().fetchLoginInfo(cont));
        return response.getAmount();
    }

    /** The purse page's withdraw broadcast opens the page: the page once its tiers and balance show. */
    private WithDrawCoinFragment openPage(int balance) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        WithdrawLauncher.INSTANCE.launch(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the withdraw broadcast opens a page", opened);
        assertEquals(FullScreenActivity.class.getName(), opened.getComponent().getClassName());

        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, opened).setup().get();
        WithDrawCoinFragment[] page = new WithDrawCoinFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof WithDrawCoinFragment) page[0] = (WithDrawCoinFragment) f;
            }
            return page[0] != null && page[0].getAdapter().getData().size() == 4
                    && String.valueOf(balance).contentEquals(((WithdrawCoinBinding) page[0].binding).panel.balanceText.getText());
        });
        assertNotNull(page[0]);
        return page[0];
    }

    /** A tier the balance covers is withdrawn and lowers it. */
    @Test
    public void coveredWithdrawLowersTheBalance() throws Exception {
        award("3000");
        award("40");
        int before = serverBalance();
        WithDrawCoinFragment page = openPage(before);
        WithdrawCoinBinding binding = (WithdrawCoinBinding) page.binding;
        assertEquals(String.valueOf(before), binding.panel.balanceText.getText().toString());
        assertEquals(4, page.getAdapter().getData().size());

        CoinState first = page.getItems().get(0);
        assertTrue(first.getChecked());
        int coins = Integer.parseInt(first.getPayload().getCoins());
        assertTrue(coins <= before);

        OAuthUserInfo info = new OAuthUserInfo();
        info.setOpenId("o-withdraw");
        page.getWxListener().onAuthResult(200, info);
        String after = String.valueOf(before - coins);
        waitUntil(() -> after.contentEquals(binding.panel.balanceText.getText()));
        assertEquals(after, binding.panel.balanceText.getText().toString());
        assertEquals(before - coins, serverBalance());
        waitUntil(() -> "withdrawn".contentEquals(binding.withdrawText.getText()));
        assertEquals("withdrawn", binding.withdrawText.getText().toString());
    }

    /** The withdraw's answer, refused or not, makes the withdraw button usable again; a refusal shows its reason. */
    @Test
    public void withdrawAnswerEnablesTheWithdrawButton() throws Exception {
        award("40");
        WithDrawCoinFragment page = openPage(serverBalance());
        WithdrawCoinBinding binding = (WithdrawCoinBinding) page.binding;
        // as while a withdraw is pending
        binding.withdrawView.setEnabled(false);
        binding.withdrawView.getBackground().setAlpha(100);
        binding.withdrawView.setText("");

        OAuthUserInfo info = new OAuthUserInfo();
        info.setOpenId("o-withdraw");
        page.getWxListener().onAuthResult(200, info);
        waitUntil(binding.withdrawView::isEnabled);
        assertTrue(binding.withdrawView.isEnabled());
        assertEquals(255, binding.withdrawView.getBackground().getAlpha());
        assertEquals("立即提现", binding.withdrawView.getText().toString());
        assertEquals("not enough coins", binding.withdrawText.getText().toString());
    }

    /** A cell of the watch-video strip plays the video; its award popup shows, and closing it fills the cell. */
    @Test
    public void watchedCellShowsItsAwardAndIsFilled() throws Exception {
        // the App's ad provider and ad SDK host, as the App starts them after consent
        AdLoader.getInstance().value = new AdProviderImpl();
        HostRegistry.INSTANCE.tryRegisterHost(new SdkInfoImpl());
        HostRegistry.INSTANCE.getHost().get().init(app);
        SdkInit.initSdk(app);
        shadowOf(Looper.getMainLooper()).idle();
        WithDrawCoinFragment page = openPage(serverBalance());
        CommonWithdrawView strip = ((WithdrawCoinBinding) page.binding).content.statusView;
        assertTrue(strip.getItems().get(0).getSelected());

        strip.getListener().onItemSelected(0);
        PopDialogFragment[] popup = new PopDialogFragment[1];
        waitUntil(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof PopDialogFragment) popup[0] = (PopDialogFragment) f;
            }
            return popup[0] != null && popup[0].isResumed();
        });
        assertNotNull("the award popup shows", popup[0]);
        assertTrue(strip.getItems().get(0).getSelected());

        popup[0].getBinding().getCloseButton().performClick();
        waitUntil(() -> !strip.getItems().get(0).getSelected());
        assertFalse(strip.getItems().get(0).getSelected());
    }

    /** A withdraw above the balance is refused by the coins server and leaves the balance as it was. */
    @Test
    public void withdrawAboveTheBalanceIsRefused() throws Exception {
        award("40");
        int before = serverBalance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BalanceRepository.Companion.getIntResult().setValue(before);

        LiveData<WithdrawResponse> result = BalanceRepository.Companion.fetchAccProfileRemote(host,
                String.valueOf(before + 3000), "o-withdraw");
        assertNotNull(result);
        waitUntil(() -> result.getValue() != null);
        assertNotNull(result.getValue());
        assertEquals(403, result.getValue().getCode());
        assertEquals("not enough coins", result.getValue().getMessage());
        assertEquals(before, (int) BalanceRepository.Companion.getIntResult().getValue());
        assertEquals(before, serverBalance());
    }
}
