/*
 * Shows a reward pop dialog with a gold amount and its doubled value, reports user and ad events,
 * and starts a reward ad when the reward button is pressed. newInstance packs the amount, a type
 * string, a task id and a close flag into arguments. onActivityCreated reads them back, sets the
 * shared PopState.popType, builds the layout through setResultState and wires the buttons and the
 * embedded ad. Every report step follows one pattern: ANSWER sends a pair message, any other
 * non-EMPTY type reports an event, and EMPTY reports nothing. Closing sends the Int result -1, and
 * a reward follow-up is queued on adQueue.
 */
package app.pop.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.ActionDispatcher
import app.config.pool.EventDispatcher
import ui.holder.BindingViewHolder
import app.events.AdDialogLauncher
import app.main.core.common.text.highlight
import app.databinding.views.PopDialogBinding
import app.pop.PopState
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

/**
 * The dialog's result type is Int, delivered through the observer that createObserver supplies.
 */
class PopDialogFragment : BasePopDialog<Int>() {

    /**
     * Set in createView, which must run before onActivityCreated or setResultState touch any view,
     * or the lateinit access throws.
     */
    lateinit var binding: PopDialogBinding
    /**
     * Returned by shouldDeferResult; onActivityCreated forces it to false when the dialog starts
     * in the forced-close state.
     */
    var dismissible = false
    /**
     * Set to true only by the ordinal 5 branch of the reward ad callback.
     */
    var adWatched = false
    /**
     * True when the close argument equals 1; then the reward button closes the dialog instead of
     * requesting an ad.
     */
    var forceClose = false
    /**
     * Built with this fragment; it receives the PopLoadRunnable queued after the reward ad reports
     * ordinal 6.
     */
    val adQueue = ActionDispatcher(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the root is not added to container here, and the binding is
        // kept for later view access.
        return PopDialogBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    /**
     * Both layouts show the doubled amount: for goldValue 50 the value text ends in 100 and the
     * substring 100 is highlighted. If parsing the highlight color throws, runCatching falls back
     * to 0, a fully transparent color int.
     */
    fun setResultState(goldValue: Int, isFinished: Boolean) {
        if (isFinished) {
            // Finished state: the mask is removed and the title becomes INVISIBLE rather than
            // GONE, so it keeps its space and the layout does not shift.
            binding.maskView.visibility = View.GONE
            binding.titleView.visibility = View.INVISIBLE
            binding.valueView.text = TextLogHelper.appendDecoded(
                byteArrayOf(),
                5,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 87)).append(goldValue * 2)
            ).highlight(
                "${goldValue * 2}",
                39,
                runCatching { Color.parseColor(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 151)) }.getOrDefault(0),
                false
            )
            binding.hintView.text = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 2)
            // Clears all four compound drawables on the hint and their padding, so only the text
            // remains.
            binding.hintView.setCompoundDrawables(null, null, null, null)
            binding.hintView.compoundDrawablePadding = 0
        } else {
            // Both views are set visible explicitly, so the result does not depend on any earlier
            // call.
            binding.maskView.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
            val titleBuilder = StringBuilder()
            // The title takes the undoubled goldValue, unlike the value text, followed by a
            // suffix.
            TextLogHelper.appendDecodedNumber(byteArrayOf(), 230, titleBuilder, goldValue)
            binding.titleView.text =
                titleBuilder.append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 9)).toString()
            binding.valueView.text = TextLogHelper.appendDecoded(
                byteArrayOf(),
                95,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 3)).append(goldValue * 2)
            ).highlight(
                "${goldValue * 2}",
                39,
                runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 162)) }.getOrDefault(0),
                false
            )
        }
    }

    override fun shouldDeferResult() = dismissible

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These reads use the same keys newInstance writes. For the ints, ?: 0 only matters when
        // arguments is null, since Bundle.getInt already yields 0 for a missing key. For the type
        // string, a missing key also takes the fallback.
        val arg1 = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 203)) ?: 0
        val arg2 = arguments?.getString(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 204))
            ?: Base64Codec.decodeBase64Decrypt(byteArrayOf(), 251)
        val arg3 = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 210)) ?: 0
        // Matches the type string against each PopType's goldType, and no match gives EMPTY, which
        // turns off every report below. The value lands in shared PopState, and the click and ad
        // callbacks read PopState again when they fire, not this match.
        PopState.popType = PopType.values().firstOrNull { arg2 == it.goldType } ?: PopType.EMPTY
        PopState.popType.let {
            if (it != PopType.EMPTY) {
                if (it == PopType.ANSWER) {
                    val message = TextLogHelper.appendDecodedText(
                        byteArrayOf(),
                        248,
                        StringBuilder()
                            .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 128))
                            .append(PopState.popType.value)
                    )
                    TextLogHelper.sendPairMessage(
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 139),
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 120),
                        message
                    )
                } else
                    EventDispatcher.reportEvent(
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 124)
                                + PopState.popType.value
                                + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 133)
                    )
            }
        }
        // Only exactly 1 forces close: functionClose 1 gives the finished layout, while 0 or 2
        // give the normal one.
        forceClose = arg3 == 1
        setResultState(arg1, forceClose)
        // Runs after setResultState, so the layout choice does not depend on dismissible.
        if (forceClose) dismissible = false
        // Without a stored task id, the current time in milliseconds becomes the id later passed
        // to PopLoadRunnable.
        val taskId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 148))
            ?: System.currentTimeMillis().toString()
        // Matched on GoldType.value, a different field from the goldType used for PopType above,
        // though both use the same string; an unknown string gives BUBBLE.
        val type = GoldType.values().firstOrNull { arg2 == it.value } ?: GoldType.BUBBLE
        // Closing reports first, then sends -1 and dismisses. dismissAllowingStateLoss avoids the
        // exception a plain dismiss throws after the host has saved its state.
        binding.closeButton.setOnClickListener {
            PopState.popType.let {
                if (it != PopType.EMPTY) {
                    if (it == PopType.ANSWER) {
                        val message = TextLogHelper.appendDecoded(
                            byteArrayOf(),
                            109,
                            StringBuilder()
                                .append(StringDecoder.decode(byteArrayOf(), 34))
                                .append(PopState.popType.value)
                        )
                        TextLogHelper.sendPairMessage(
                            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 42),
                            StringDecoder.decode(byteArrayOf(), 68),
                            message
                        )
                    } else
                        EventDispatcher.reportEvent(
                            StringDecoder.decode(byteArrayOf(), 149)
                                    + PopState.popType.value
                                    + StringDecoder.decode(byteArrayOf(), 50)
                        )
                }
            }
            sendResult(-1)
            dismissAllowingStateLoss()
        }

        // Loads an ad into adContainer; its callback reports only on SHOW_SUCCESS and ignores
        // every other status.
        AdDialogLauncher.launch(
            StringDecoder.decode(byteArrayOf(), 9),
            binding.adContainer,
            this,
            BindingViewHolder()
        ) {
            if (it == AdStatus.SHOW_SUCCESS) {
                PopState.popType.let {
                    if (it != PopType.EMPTY) {
                        if (it == PopType.ANSWER) {
                            val message = TextLogHelper.appendDecoded(
                                byteArrayOf(),
                                54,
                                StringBuilder()
                                    .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 68))
                                    .append(PopState.popType.value)
                            )
                            TextLogHelper.sendPairMessage(
                                StringDecoder.decode(byteArrayOf(), 200),
                                StringDecoder.decode(byteArrayOf(), 111),
                                message
                            )
                        } else
                            EventDispatcher.reportEvent(
                                StringDecoder.decode(byteArrayOf(), 160)
                                        + PopState.popType.value
                                        + StringDecoder.decode(byteArrayOf(), 175)
                            )
                    }
                }
            }
        }
        // With forceClose the button acts like close but without a report; otherwise it reports
        // and requests a reward ad.
        binding.rewardButton.setOnClickListener {
            if (!forceClose) {
                PopState.popType.let {
                    if (it != PopType.EMPTY) {
                        if (it == PopType.ANSWER) {
                            val message = TextLogHelper.appendDecoded(
                                byteArrayOf(),
                                177,
                                StringBuilder()
                                    .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 167))
                                    .append(PopState.popType.value)
                            )
                            TextLogHelper.sendPairMessage(
                                StringDecoder.decode(byteArrayOf(), 194),
                                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 15),
                                message
                            )
                        } else
                            EventDispatcher.reportEvent(
                                StringDecoder.decode(byteArrayOf(), 235)
                                        + PopState.popType.value
                                        + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 111)
                            )
                    }
                }
                // Hosted by childFragmentManager, so the ad dialog is tied to this fragment's
                // lifecycle.
                AdDialogLauncher.show(
                    Base64Codec.decodeBase64Decrypt(byteArrayOf(), 193),
                    childFragmentManager
                ) {
                    // Branches on the ad status by its ordinal position
                    when (it.ordinal) {
                        // Because the branches use the ordinal, reordering or inserting AdStatus
                        // constants silently changes which branch runs, with no compile error.
                        3 -> {
                            PopState.popType.let {
                                if (it != PopType.EMPTY) {
                                    if (it == PopType.ANSWER) {
                                        val message = TextLogHelper.appendDecoded(
                                            byteArrayOf(),
                                            176,
                                            StringBuilder()
                                                .append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 119))
                                                .append(PopState.popType.value)
                                        )
                                        TextLogHelper.sendPairMessage(
                                            StringDecoder.decode(byteArrayOf(), 101),
                                            StringDecoder.decode(byteArrayOf(), 18),
                                            message
                                        )
                                    } else
                                        EventDispatcher.reportEvent(
                                            StringDecoder.decode(byteArrayOf(), 55)
                                                    + PopState.popType.value
                                                    + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 221)
                                        )
                                }
                            }
                        }
                        6 -> {
                            // Passes the gold type, the undoubled amount from arg1 and the task id
                            // to PopLoadRunnable, and queues it on adQueue instead of running it
                            // inline.
                            adQueue.enqueue(PopLoadRunnable(this, type, arg1, taskId))
                        }
                        5 -> {
                            adWatched = true
                        }
                        7 -> {
                            Log.i(
                                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 214),
                                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 92)
                            )
                        }
                        else -> {}
                    }
                }
            } else {
                // Forced-close path: no event is reported, only the -1 result and a dismiss.
                sendResult(-1)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the binding still refers to the view.
        binding.closeButton.release()
        super.onDestroyView()
    }

    companion object {

        /**
         * functionClose 1 opens the dialog in the forced-close layout, where the reward button
         * only closes it.
         */
        fun newInstance(
            value: Int,
            type: String,
            taskId: String,
            functionClose: Int
        ): PopDialogFragment {
            // These keys must match the ones onActivityCreated reads; value and functionClose are
            // stored as ints, taskId and type as strings.
            val args = Bundle()
            args.putInt(
                StringDecoder.decode(byteArrayOf(), 203),
                value
            )
            args.putInt(
                StringDecoder.decode(byteArrayOf(), 210),
                functionClose
            )
            args.putString(StringDecoder.decode(byteArrayOf(), 148), taskId)
            args.putString(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 204), type)
            return PopDialogFragment().apply {
                arguments = args
            }
        }

        // Decoded once at class load; the results are not kept
        init {
            StringDecoder.decode(byteArrayOf(), 229)
            StringDecoder.decode(byteArrayOf(), 132)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 135)
            StringDecoder.decode(byteArrayOf(), 82)
            StringDecoder.decode(byteArrayOf(), 249)
        }
    }

}
