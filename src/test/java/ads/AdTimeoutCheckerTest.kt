/*
 * Robolectric tests for AdTimeoutChecker. setUp installs an AppComponent for the app and deletes
 * app_records.db so each test starts without that database. One test checks the load interval and
 * the other checks the cap of the secondary limiter.
 */
package ads

import android.app.Application
import app.action.dispatch.Action
import app.core.component.AppComponent
import app.files.filter.AppComponentHolder
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ad load interval (AdTimeoutChecker) and the frequency cap it counts with (RateLimiter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTimeoutCheckerTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.baseAppComponent = AppComponent(app)
        app.deleteDatabase("app_records.db")
    }

    @Test
    fun aLoadInsideTheIntervalAfterARecordIsRefused() = runBlocking {
        // The first load passes with no record yet; after record() on the primary limiter, an
        // immediate second load must throw AdsException with code 152.
        AdTimeoutChecker.awaitAdLoad(Action("video"))
        AdTimeoutChecker.primaryTimeoutLazy.value.record()
        try {
            AdTimeoutChecker.awaitAdLoad(Action("video"))
            fail("a load inside the interval passed")
        } catch (e: AdsException) {
            assertEquals(152, e.code)
        }
    }

    @Test
    fun theCapHoldsOnceTheWindowHoldsItsMaximum() = runBlocking {
        val limiter = AdTimeoutChecker.secondaryTimeoutLazy.value
        // With a max count of 5, four records leave the limiter open and the fifth closes it: the
        // cap counts records up to and including the maximum.
        repeat(limiter.settings.getMaxCount() - 1) { limiter.record() }
        assertFalse(limiter.isLimited())
        limiter.record()
        assertTrue(limiter.isLimited())
    }
}
