/*
 * A cleanup step that only switches itself on once the stored task list holds three or more apps.
 * It describes itself through a Card and a Section of three named actions. Its work runs on the IO
 * dispatcher through HighlightedAppsLoader, and the second action also runs AnimationEvent there;
 * both receive this runner. findFragment hands the caller's result callback to a new
 * FingerprintFragment.
 */
package app.ui.highlight

import androidx.fragment.app.Fragment
import app.card.data.store.AppInfo
import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.fragment.cleanup.CleanupStep
import app.media.model.AdCallback
import app.text.codec.Base64Codec
import app.ui.fingerprint.FingerprintFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder

class StartupTaskRunner : CleanupStep() {

    /**
     * Null until some caller sets it; the AtomicReference lets a list set on one thread be read
     * from another.
     */
    @JvmField
    val tasks = AtomicReference<List<AppInfo>>()

    fun getTasks(): List<AppInfo>? = tasks.get()

    /**
     * A null list counts as size 0, so a list of 2 gives false and a list of 3 gives true.
     */
    override fun isEnabled(ctx: Any?): Boolean = (getTasks()?.size ?: 0) >= 3

    override fun createScope(): Card {
        // The index is set after construction through apply, so it is fixed at 18 for every card
        // this returns.
        return Card(
            1,
            StringDecoder.decode(byteArrayOf(), 160),
            StringDecoder.decode(byteArrayOf(), 60),
            "",
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 208),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 216),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 71),
            ""
        ).apply { index = 18 }
    }

    /**
     * The getter builds a new list on each access. Each action pauses 700 ms and then reports
     * true.
     */
    override val handler: Section get() {
        val list = ArrayList<NamedAction>()
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 29)) {
            delay(700L)
            true
        })
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 58)) {
            withContext(Dispatchers.IO) { AnimationEvent(this@StartupTaskRunner)() }
            delay(700L)
            true
        })
        list.add(NamedAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 202)) {
            delay(700L)
            true
        })
        return Section(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 157), "", list)
    }

    override suspend fun runStep(ctx: Any?): Boolean {
        // The loader's Boolean becomes this step's result, and it is computed off the calling
        // thread.
        return withContext(Dispatchers.IO) { HighlightedAppsLoader(this@StartupTaskRunner)() }
    }

    override fun findFragment(onResult: AdCallback<Fragment, Boolean>): Fragment {
        val fragment = FingerprintFragment()
        fragment.resultCallback = onResult
        return fragment
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 249)
        }
    }
}
