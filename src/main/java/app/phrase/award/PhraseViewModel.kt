/*
 * Holds the phrase screen's observable state and handles reward dialog callbacks. At construction
 * it starts the RewardProvider and fetches a Section into phraseGroups on the main thread. onAward
 * sets isFinished when the type is GOLD. onAwarded then uses that flag to choose load state 1 or 2
 * for a positive amount, and after a GOLD award it refreshes the section and increments
 * clickCount. It therefore sees the type from the latest onAward call.
 */
package app.phrase.award

import android.util.Log
import android.widget.Toast
import app.base.viewmodel.flow.BaseViewModel
import app.cache.store.records.NamedFlag
import app.cache.store.records.PageState2
import app.cache.store.records.Section
import app.cache.store.records.Snapshot
import app.files.filter.AppComponentHolder
import app.phrase.data.RewardDialog
import app.phrase.data.RewardProvider
import support.text.StringDecoder as StringCipher
import app.util.text.TextLogHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.mc.cpyr.util.input.InputChangeListener as Emitter
import support.text.StringDecoder

class PhraseViewModel : BaseViewModel(),
    RewardDialog.Listener {

    companion object {
        const val INITIAL_STATE = 0

        init {
            // Decoded once at class load; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 13)
        }
    }

    private val repositoryLazy = lazy { RewardProvider() }

    val phraseGroups = Emitter<Section>()
    val snapshots = Emitter<Snapshot>()
    val phraseDetails = Emitter<PageState2>()
    val loadState = Emitter<Int>()
    val clickCount = Emitter(0)

    val rewardDialog: RewardDialog by lazy {
        RewardDialog().apply { listener = this@PhraseViewModel }
    }

    var loading = false

    @Volatile
    private var isFinished = false

    val rewardProvider: RewardProvider
        get() = repositoryLazy.value

    init {
        // Forces creation of the provider inside a coroutine. refreshSection reads the same lazy
        // right after, and lazy's default synchronized mode still yields a single instance.
        launch { repositoryLazy.value }

        refreshSection()
    }

    private fun refreshSection() {
        launch {
            repositoryLazy.value.getSection().let {
                // Only the phraseGroups assignment is moved to Dispatchers.Main, while getSection
                // runs on the dispatcher used by launch.
                withContext(Dispatchers.Main) { phraseGroups.value = it }
            }
        }
    }

    /**
     * 查找当前选中的短语分类。
     * @return 选中的短语分类，若无选中则返回null
     */
    fun findSelectedPhrase(): NamedFlag? {
        val sections = phraseGroups.value
        if (sections == null) {
            Log.i(StringCipher.decrypt(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 162))
            return null
        }
        // The selected flag is the first one whose label equals the section's name. If none
        // matches, the result is null.
        return sections.flags.find { it.label == sections.name }
    }

    /**
     * 处理奖励回调。
     * @param amount 奖励金额
     */
    override fun onAwarded(amount: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 91),
            StringCipher.decrypt(byteArrayOf(), 151) + isFinished + StringDecoder.decode(byteArrayOf(), 15) + amount
        )
        launch {
            // A positive amount after a GOLD award gives state 1, and any other positive amount
            // gives 2. An amount of zero or less leaves loadState unchanged.
            if (amount > 0) {
                loadState.value = if (isFinished) 1 else 2
                delay(300)
            }
            // When the amount was positive, this runs after the 300 ms pause, so the state change
            // comes before the refresh.
            if (isFinished) {
                refreshSection()
                clickCount.value = (clickCount.value ?: 0) + 1
            }
        }
    }

    override fun onAward(
        amount: Float,
        code: Int,
        type: GameAwardType
    ) {
        isFinished = type == GameAwardType.GOLD
        val tag = StringCipher.decrypt(byteArrayOf(), 215)
        val builder = StringBuilder()
        builder.append(StringCipher.decrypt(byteArrayOf(), 207))
        builder.append(amount)
        TextLogHelper.appendDecrypted(byteArrayOf(), 189, builder, code)
        Log.i(tag, builder.append(StringCipher.decrypt(byteArrayOf(), 152)).append(type).toString())
    }

    fun showToast(str: String) {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.appContext(),
            str,
            Toast.LENGTH_SHORT
        ).show()
    }
}
