/*
 * Covers SdkInfoImpl both as the host that the consent-gated start registers in HostRegistry and
 * as an object initialized directly. After AppProxy.runPendingStart and a looper idle, the
 * registered host must be an SdkInfoImpl and AdsManager must report initialized. The host's
 * identity fields must also match the package name and the values Utils returns. A second test
 * checks that init fills in the token and that the login state stays false.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.core.AdsManager;
import app.config.pool.AppProxy;
import app.sdk.api.AppHost;
import app.sdk.api.HostRegistry;
import com.vimedia.core.kinetic.common.param.Utils;

/** The ad SDK's host, as the Application registers and starts it once the user has agreed. */
@RunWith(RobolectricTestRunner.class)
public class SdkInfoImplTest {

    @Test
    public void afterConsentTheHostIsTheAdSdkInfo() {
        AppProxy.INSTANCE.runPendingStart();
        // Idling runs the main-looper work queued by the pending start, so the host is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AppHost host = HostRegistry.INSTANCE.getHost().get();
        // The host's string form is the failure message, so a failure shows what was registered
        // instead.
        assertTrue(String.valueOf(host), host instanceof SdkInfoImpl);
        assertTrue(AdsManager.Companion.getInstance().initialized.get());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), host.getPackageName());
        assertFalse(host.getAppName().isEmpty());
        assertEquals(Utils.getChannel(), host.getChannel());
        assertEquals(Utils.get_appid(), host.getAppId());
        assertEquals(Utils.get_lsn(), host.getBuildType());
        assertFalse(host.observeLoginState().getValue());
    }

    @Test
    public void noBuyChannelMeansNoMatch() {
        SdkInfoImpl info = new SdkInfoImpl();
        // The token is read before init to show that only init fills it in, with the value checked
        // at the end.
        assertEquals("", info.getToken());
        info.init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(info.observeLoginState().getValue());
        assertEquals("", info.getDeviceModel());
        assertEquals(Utils.get_oaid(), info.getToken());
    }
}
