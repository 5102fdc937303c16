package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import activity.reward.config.ActivityConfig;
import activity.reward.config.RewardRecord;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import backend.LocalBackend;
import com.mc.cpyr.running.common.bank.GoldType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceRepositoryAwardTest {

    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        LocalBackend.start(0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LocalBackend.stop();
    }

    /** Posts an award and waits up to [waitMillis] for the server's record. */
    private RewardRecord award(GoldType type, String coins, long waitMillis) throws InterruptedException {
        LiveData<RewardRecord> result = BalanceRepository.Companion.fetchBalance(activity, type, coins, "0", String.valueOf(System.currentTimeMillis()));
        assertNotNull(result);
        long deadline = System.currentTimeMillis() + waitMillis;
        while (result.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.getValue();
    }

    /** A right answer's gold goes to the coins server, which adds it to the balance it keeps. */
    @Test
    public void answerAwardRaisesTheBalance() throws Exception {
        RewardRecord first = award(GoldType.ANSWER, "30", 10_000);
        assertNotNull(first);
        assertEquals("30", first.label);
        RewardRecord second = award(GoldType.ANSWER, "20", 10_000);
        assertNotNull(second);
        assertEquals(first.getAmount() + 20, second.getAmount());
    }

    /** Logging in fetches the coins server's app config: the answer's gold then comes within its limits. */
    @Test
    public void loginBringsTheAwardLimits() throws Exception {
        Boolean ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BalanceRepository.Companion.getInstance().login(continuation));
        assertTrue(ok);
        RetryPolicy answer = BalanceRepository.Companion.getThresholdSource(GoldType.ANSWER);
        assertNotNull(answer);
        assertEquals(20, answer.getAttempts());
        int gold = answer.getMaxAttempts();
        assertTrue("answer gold " + gold, gold >= 10 && gold <= 50);
        // the golden egg's and the chat's limits come from their own entries
        ActivityConfig config = BalanceRepository.Companion.getActivityConfig();
        assertEquals(10, config.getVideo().getAttempts());
        assertEquals(20, config.getVideoInfo().getAttempts());
    }

    /** The daily login award counts once a day: the second is refused and brings no record. */
    @Test
    public void secondDailyLoginAwardIsRefused() throws Exception {
        assertNotNull(award(GoldType.LOGIN_DAILY, "50", 10_000));
        assertNull(award(GoldType.LOGIN_DAILY, "50", 2_000));
    }
}
