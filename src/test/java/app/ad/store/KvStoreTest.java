package app.ad.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvStoreTest {

    /** Its key is a hidden string whose inline decode indexed an emptied array and crashed. */
    @Test
    public void storedIntReadsBack() {
        MMKV.initialize(RuntimeEnvironment.getApplication());

        KvStore.Companion.getInstance().writeInt(7);

        assertEquals(7, KvStore.Companion.getInstance().readInt());
    }
}
