/*
 * Defines one cleanup step that supplies a card, a section of two timed actions, an icon and a
 * guide fragment. mode starts at 1 and changes only through the guide fragment's progress
 * callback; type reads it back. The handler getter builds its section from buildItems each time it
 * is read.
 */
package app.ui.highlight

import androidx.fragment.app.Fragment
import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.crash.log.ProcessUtils
import app.fragment.cleanup.CleanupStep
import app.media.model.AdCallback
import app.media.model.SceneProgressCallback
import support.text.StringDecoder
import app.text.codec.Base64Codec
import app.ui.fingerprint.guide.FingerGuideFragment
import cn.siandroidlu.gdctsoptic.yj.R
import kotlinx.coroutines.delay

/**
 * 选项步骤
 * 提供两个操作项；打开的引导片段通过回调更新当前面板类型。
 */
class OptionFragment : CleanupStep() {

    /** 当前面板类型，由引导片段的回调更新 */
    @JvmField
    var mode = 1

    /**
     * Reads 1 until the guide callback reports an index, then whatever index it reported last.
     */
    val type: Int get() = mode

    /**
     * Returns a new list on every call, and each action returns true once its wait has finished.
     */
    fun buildItems(): List<NamedAction> {
        val items = mutableListOf<NamedAction>()
        // 先结束后台进程，再等待 700 毫秒
        items.add(NamedAction(StringDecoder.decode(byteArrayOf(), 136)) {
            ProcessUtils.killBackgroundApps()
            delay(700L)
            true
        })
        // 仅等待 700 毫秒
        items.add(NamedAction(StringDecoder.decode(byteArrayOf(), 154)) {
            delay(700L)
            true
        })
        return items
    }

    /**
     * The card gets 5 as its first argument; index 17 and an empty hint are set after
     * construction.
     */
    override fun createScope(): Card {
        return Card(
            5,
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 249),
            "",
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 73),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 7),
            StringDecoder.decode(byteArrayOf(), 131),
            StringDecoder.decode(byteArrayOf(), 82),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 145)
        ).apply {
            index = 17
            hint = ""
        }
    }

    /**
     * Rebuilt on every read, so each access gets freshly created actions.
     */
    override val handler: Section get() {
        val items = mutableListOf<NamedAction>()
        if (mode == 2) {
            items.addAll(buildItems())
        } else {
            items.addAll(buildItems())
        }

        return Section(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 94),
            "",
            items = items
        )
    }

    override val iconRes: Int get() = R.drawable.c0f

    override fun findFragment(callback: AdCallback<Fragment, Boolean>): Fragment {
        return FingerGuideFragment.newInstance(object : SceneProgressCallback<Fragment, Boolean, Int> { override fun onProgress(step: Fragment, action: Boolean, newIdx: Int) {
            // mode is set before the result is forwarded, so code reacting to onResult already
            // sees the new type.
            mode = newIdx
            callback.onResult(step, action)
        }})
    }


}
