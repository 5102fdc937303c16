/*
 * Checks the startup wiring done by the manifest's Application, an AppWrapper, before any consent,
 * and what AppProxy.runPendingStart adds. Before consent, the component holder, ConfigManager's
 * context provider, the crash handler, and RouterHost's options, provider handle and tracker must
 * all be set. Running the pending start must append one DelayedLaunchListener to ActionListener's
 * callbacks and mark the listener registered. It must also clear the privacy requirement, leave
 * MMKV with a root dir and supply a non-empty app key.
 */
package app.base.application.core.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.PendingTaskFlusher;
import app.callback.ProcessStateListener;
import app.config.pool.AppProxy;
import app.core.base.lifecycle.ActionListener;
import app.core.base.config.ConfigManager;
import app.files.filter.AppComponentHolder;
import app.files.filter.CrashReporter;
import app.init4.DelayedLaunchListener;
import app.routing.core.RouterHost;
import shell.app.wrapper.AppWrapper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The manifest's Application publishes the component and runs the delegate; consent runs the rest. */
    @Test
    public void onCreateRunsTheDelegate() throws Exception {
        // With no @Config application, Robolectric creates the manifest's Application, which the
        // instanceof check confirms.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppWrapper);
        assertEquals(app, AppComponentHolder.baseAppComponent.context());
        // call() on the provider must return this same application object.
        assertEquals(app, ConfigManager.getContextProvider().call());
        assertNotNull(CrashReporter.INSTANCE.getCrashHandler());
        assertNotNull(RouterHost.DEFAULT.getInstance().getOptions());
        // the setup callback hands the process and timer listeners of the out-of-app engine to the host
        assertTrue(RouterHost.DEFAULT.getInstance().getProviderHandle() instanceof ProcessStateListener);
        assertTrue(RouterHost.DEFAULT.getInstance().getTracker() instanceof PendingTaskFlusher);

        // Consent is not yet given, so the rest of the start is still pending here.
        assertTrue(AppProxy.INSTANCE.isPrivacyRequired());
        ActionListener foreground = ActionListener.Companion.getInstance();
        // The count before the start locates the new listener: with n callbacks before, there must
        // be n+1 after, and index n holds the new one.
        int listeners = foreground.getCallbacks().size();
        AppProxy.INSTANCE.runPendingStart();
        // the install-report callback starts with the consent: it listens for the app's first foreground
        assertEquals(listeners + 1, foreground.getCallbacks().size());
        assertTrue(foreground.getCallbacks().get(listeners) instanceof DelayedLaunchListener);
        assertTrue(foreground.getRegistered().get());
        assertFalse(AppProxy.INSTANCE.isPrivacyRequired());
        assertNotNull(MMKV.getRootDir());
        assertEquals(AppProxy.INSTANCE.getAppKey().isEmpty(), false);
    }
}
