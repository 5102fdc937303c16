/*
 * Shared state for a popup scene's pages. popupInfo feeds params, which eventParams and
 * buildParams read afresh on each call; the three InputChangeListener fields carry the list, the
 * count and the shown state between pages. adContainer must be set before popupStyle is called,
 * since the style takes its icon and texts from it.
 */
package app.ad.handler

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.card.data.store.NamedAction
import app.fragment.cleanup.CleanupStep
import app.media.model.TaggedValue
import app.popup.scene.PopupParams
import com.mc.cpyr.util.input.InputChangeListener
import kotlinx.coroutines.delay

/** What the pages of one out-of-app popup scene share: its step, what it was opened with, the run of its tasks. */
class PopupSceneViewModel : ViewModel() {

    lateinit var adContainer: CleanupStep

    var popupInfo: PopupParams = PopupParams()

    val params: Map<String, String>
        get() = popupInfo.toMap()

    val listState = InputChangeListener<List<NamedAction>>()

    val countState = InputChangeListener<Int>()

    val shownState = InputChangeListener<TaggedValue<Boolean>>()

    fun eventParams(): Map<String, String> = params

    /**
     * Adds or replaces the ad_tag entry, e.g. tag "x" gives params plus ad_tag=x.
     */
    fun buildParams(tag: String): Map<String, String> = params + (KEY_TAG to tag)

    fun popupStyle(): Style = Style(adContainer)

    suspend fun awaitDelay(millis: Long) {
        delay(millis)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
    }

    class Style(private val step: CleanupStep) {

        fun iconRes(): Int = step.iconRes

        /**
         * Texts maps the scope's description to content and its footer to buttonText.
         */
        fun texts(): Texts = step.scope.let { Texts(it.title, it.description, it.footer, it.result) }
    }

    class Texts(val title: CharSequence, val content: CharSequence, val buttonText: CharSequence, val result: Boolean)

    companion object {
        const val LOG_TAG = "PopupScene"
        const val TAG = LOG_TAG
        private const val KEY_TAG = "ad_tag"
    }
}
