/*
 * Decides whether the battery cleanup scene has enough to report. runStep takes the current
 * battery level and time, runs CacheCleanup on the IO dispatcher over the last 30 minutes, and
 * logs the returned count. Below 10 it reports failure; otherwise it stores the count in
 * scope.hint and clears every row through the lazily opened dao. handler supplies the scene's
 * timed actions, and findFragment adapts the ad callback for the guide fragment.
 */
package app.ui.highlight

import androidx.fragment.app.Fragment
import app.files.filter.AppComponentHolder
import app.battery.BatteryMonitor
import app.card.data.store.Card
import app.card.data.store.CardDao
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.crash.log.ProcessUtils
import app.fragment.cleanup.CleanupStep
import device.info.DebugLog as AppLog2
import app.media.model.AdCallback
import app.media.model.SceneProgressCallback
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import app.ui.fingerprint.guide.FingerGuideFragment
import cn.siandroidlu.gdctsoptic.yj.R
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ScenesBatteryPage : CleanupStep() {
    /**
     * Opened only on first use of dao, whether from runStep, an action or daoOf.
     */
    private val database by lazy { ScenesBatteryDatabase.getDatabase(AppComponentHolder.baseAppComponent.application()) }
    private val dao: CardDao by lazy { database.batteryDao() }

    fun daoOf() = dao

    override val iconRes = R.drawable.c0f

    override fun createScope(): Card = Card(
        8,
        StringDecoder.decode(ByteArray(0), 84),
        Base64Codec.decode(ByteArray(0), 246),
        "",
        Base64Codec.decode(ByteArray(0), 24),
        Base64Codec.decode(ByteArray(0), 139),
        Base64Codec.decode(ByteArray(0), 238),
        StringDecoder.decode(ByteArray(0), 87),
        Base64Codec.decode(ByteArray(0), 167)
    ).apply {
        index = 23
        subtitle = ""
    }

    /**
     * A getter, so each read builds a new Section with fresh lambdas; every action returns true,
     * two after a 700 ms delay.
     */
    override val handler get() = Section(
        Base64Codec.decode(ByteArray(0), 8),
        "",
        arrayListOf(
            NamedAction(Base64Codec.decode(ByteArray(0), 99)) { dao.deleteAll(); true },
            NamedAction(StringDecoder.decode(ByteArray(0), 160)) { ProcessUtils.killBackgroundApps(); delay(700); true },
            NamedAction(StringDecoder.decode(ByteArray(0), 18)) { delay(700); true }
        )
    )

    override suspend fun runStep(arg: Any?): Boolean {
        var level = BatteryMonitor.state.level
        var now = System.currentTimeMillis()
        // Start of the last 30 minutes
        var since = now - 1800000
        // Runs on IO so the cleanup's work stays off the caller's dispatcher.
        val dropped = withContext(Dispatchers.IO) {
            CacheCleanup(this@ScenesBatteryPage, now, level, since).clean()
        }
        AppLog2.d(StringDecoder.decode(ByteArray(0), 210), Base64Codec.decode(ByteArray(0), 161) + dropped)
        // Example: 9 returns false with hint and rows untouched; 12 sets hint to "12" and deletes
        // all rows.
        if (dropped < 10) return false
        scope.hint = dropped.toString()
        dao.deleteAll()
        return true
    }

    /**
     * The Int progress value is dropped; only message and success reach callback.onResult.
     */
    override fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment =
        FingerGuideFragment.newInstance(object : SceneProgressCallback<Fragment, Boolean, Int> { override fun onProgress(msg: Fragment, success: Boolean, data: Int) = callback.onResult(msg, success) })
}
