/*
 * Checks the early-rise check-in: a tap on the action button is stored only when the local clock
 * is inside the allowed morning hours. clockAt swaps the JVM default time zone so that the device
 * clock reads a chosen hour, and tearDown restores the saved zone. Each test opens the fragment,
 * taps, and checks the view model's sign-in event, the dialog and the MMKV record.
 */
package com.mc.cpyr.walk_run.module_signin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.component.AppComponent;
import app.files.filter.AppComponentHolder;
import app.signin.dialog.fragment.SignInDialogFragment;
import app.text.codec.Base64Codec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetUpEarlyFragmentTest {

    /**
     * The MMKV key of the check-in records, read back by the assertions.
     */
    private static final String RECORDS = Base64Codec.decodeBase64Decrypt(new byte[0], 37);
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        Application app = RuntimeEnvironment.getApplication();
        AppComponentHolder.Companion.setBaseAppComponent(new AppComponent(app));
        MMKV.Companion.initialize(app);
        // Writing null clears the key, so each test starts with no stored records.
        MMKV.defaultMMKV().encode(RECORDS, (String) null);
    }

    @After
    public void tearDown() {
        // Restoring the saved zone keeps clockAt's fake zone from reaching later tests.
        TimeZone.setDefault(zone);
    }

    /** A time zone whose clock shows {@code hour} now (half past at most, so the hour holds for the test). */
    private static void clockAt(int hour) {
        long now = System.currentTimeMillis();
        // Minutes since midnight UTC.
        long utcMinutes = (now / 60_000L) % (24 * 60);
        // Offset in minutes that puts the local clock at hour:10, normalized into 0..1439. For
        // example, hour 7 at 10:00 UTC gives 420 + 10 - 600 = -170, normalized to 1270.
        long offset = ((hour * 60L + 10 - utcMinutes) % (24 * 60) + 24 * 60) % (24 * 60);
        // Offsets above 14 hours are moved into the negative range, so the result lies between
        // -599 and 840 minutes; 1270 becomes -170, and UTC-2:50 shows 7:10 when it is 10:00 UTC.
        if (offset > 14 * 60) {
            offset -= 24 * 60;
        }
        TimeZone.setDefault(new java.util.SimpleTimeZone((int) (offset * 60_000L), "test"));
    }

    /**
     * commitNow attaches the fragment at once, so its binding exists when it is returned.
     */
    private static GetUpEarlyFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GetUpEarlyFragment fragment = new GetUpEarlyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idleFor also advances the looper clock by 20 ms, so delayed posts run as well as
            // queued ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void aCheckInAfterNineIsRefused() throws Exception {
        // The clock reads 12:10, past the allowed window.
        clockAt(12);
        GetUpEarlyFragment fragment = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fragment.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // A refused tap leaves no sign-in event, opens no dialog and stores no record.
        assertNull(fragment.getBinding().viewModel.getSignInEvent().getValue());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag(SignInDialogFragment.class.getName()));
        assertNull(MMKV.defaultMMKV().decodeString(RECORDS, null));
    }

    @Test
    public void aCheckInBeforeSixIsRefused() throws Exception {
        // The clock reads 4:10, before the window opens.
        clockAt(4);
        GetUpEarlyFragment fragment = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fragment.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertNull(fragment.getBinding().viewModel.getSignInEvent().getValue());
        assertNull(MMKV.defaultMMKV().decodeString(RECORDS, null));
    }

    @Test
    public void aCheckInAtSevenIsStored() throws Exception {
        // The clock reads 7:10, inside the window.
        clockAt(7);
        GetUpEarlyFragment fragment = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fragment.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(Boolean.TRUE, fragment.getBinding().viewModel.getSignInEvent().getValue());
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(SignInDialogFragment.class.getName());
        assertNotNull(dialog);
        // The record store is polled only after the dialog has been dismissed.
        dialog.dismissAllowingStateLoss();
        await(() -> MMKV.defaultMMKV().decodeString(RECORDS, null) != null);

        String stored = MMKV.defaultMMKV().decodeString(RECORDS, null);
        // The stored JSON must mark the record enabled, and the view model's record list must
        // agree.
        assertTrue(stored, stored.contains("\"enabled\":true"));
        assertTrue(fragment.getBinding().viewModel.getRecordList().getEnabled());
    }
}
