/*
 * Defines a landing scene registered under scene ID 27, supplying its info, icon and an overlay
 * task group. The overlay's first task reads memory info, kills background apps and reads memory
 * info again. The next two tasks only wait 700 ms each and then report success.
 */
package app.scene.speed

import android.app.ActivityManager
import app.crash.log.ProcessUtils
import app.gallery.model.SceneItem
import app.gallery.model.Task
import app.gallery.model.TaskGroup
import app.scenes.manager.landing.AbstractLanding
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import kotlinx.coroutines.delay
import support.text.StringDecoder

class OneKeySpeedScene : AbstractLanding() {

    /**
     * Appends 27, 12 and 26 after whatever IDs the parent returns, without removing duplicates.
     */
    override fun buildSceneIds(): MutableList<Int> {
        return super.buildSceneIds().apply {
            addAll(listOf(27, 12, 26))
        }
    }

    /**
     * The first argument, 27, matches the first ID added in buildSceneIds.
     */
    override fun createInfo(): SceneItem {
        return SceneItem(
            27,
            StringDecoder.decode(byteArrayOf(), 19),
            Base64Codec.decode(byteArrayOf(), 34),
            Base64Codec.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 195),
            Base64Codec.decode(byteArrayOf(), 25),
            Base64Codec.decode(byteArrayOf(), 18),
            Base64Codec.decode(byteArrayOf(), 9),
            Base64Codec.decode(byteArrayOf(), 215)
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ksp
    }

    override fun getOverlay(): TaskGroup {
        val groups = ArrayList<Task>()
        // Read memory info, kill background apps, then read memory info again
        groups.add(Task(StringDecoder.decode(byteArrayOf(), 191)) {
            // The same MemoryInfo instance is filled by both calls, so after the second call it
            // holds the values read after the kill.
            val mi = ActivityManager.MemoryInfo()
            ProcessUtils.getActivityManager().getMemoryInfo(mi)
            ProcessUtils.killBackgroundApps()
            ProcessUtils.getActivityManager().getMemoryInfo(mi)
            // Reports success whatever the memory readings were.
            true
        })
        // Because delay suspends, the Task body runs in a coroutine. This task and the next add
        // 1400 ms in total.
        groups.add(Task(Base64Codec.decode(byteArrayOf(), 107)) { delay(700);return@Task true })
        groups.add(Task(Base64Codec.decode(byteArrayOf(), 214)) { delay(700);return@Task true })
        val group = TaskGroup(Base64Codec.decode(byteArrayOf(), 240), "", groups)
        return group
    }
}
