/*
 * Checks that the welfare countdown saves its state to MMKV. It drives the shared AdStatusCallback
 * singleton through BaseFragment ticks, then reads the values back from the store. Each test first
 * resets MMKV and the singleton's finished flag, because both are shared between tests.
 */
package app.ui.bounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.storage.prefs.MmkvStore;
import support.text.StringDecoder;

/** The welfare countdown keeps its time left and its end in the store, under the keys that the main screen reads at its next start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCountdownKeptTest {

    @Before
    public void setUp() throws Exception {
        // Clears MMKV's static default instance, so the initialize call below sets up the store
        // again for this test instead of reusing one from an earlier test.
        Field instance = MMKV.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MMKV.Companion.initialize(RuntimeEnvironment.getApplication());
        // The finished flag lives on a singleton, so it is reset here; a true value in a test then
        // comes only from that test's own ticks.
        AdStatusCallback.INSTANCE.setFinished(false);
    }

    @Test
    public void remainingTimeIsKeptForTheNextStart() {
        // With 600 seconds in total and tick 17, the time left is 600 - 17 - 1 = 582 seconds,
        // which shows as 09:42.
        new BaseFragment(600L).invoke(Long.valueOf(17L));
        assertEquals("09:42", AdStatusCallback.INSTANCE.getEvents().getValue());
        assertEquals(582L, AdStatusCallback.INSTANCE.getRemaining());

        AdStatusCallback.INSTANCE.saveRemaining();
        // Zeroing the in-memory value means that the 582 returned next can only have come from the
        // store.
        AdStatusCallback.INSTANCE.setSavedTime(0L);
        assertEquals(582L, AdStatusCallback.INSTANCE.loadSavedTime());
    }

    @Test
    public void theEndIsKeptUnderTheKeyTheMainScreenReads() {
        new BaseFragment(60L).invoke(Long.valueOf(59L));
        assertEquals("00:00", AdStatusCallback.INSTANCE.getEvents().getValue());
        assertTrue(AdStatusCallback.INSTANCE.getFinished());
        // Reads an int under a key built by StringDecoder, with 0 as the default, so a 1 shows
        // that the end was written.
        assertEquals(1, MmkvStore.Companion.getInstance().getMmkv().decodeInt(StringDecoder.decode(new byte[]{}, 150), 0));
    }
}
