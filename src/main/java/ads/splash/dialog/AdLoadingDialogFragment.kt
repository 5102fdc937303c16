/*
 * A full-screen, transparent dialog fragment hosts an ad container while an ad is requested for
 * one slot, and reports an outcome to a callback when it closes. Instances come from the Factory
 * companion, which stores a DialogArgs and a callback on the new fragment; both must be set before
 * the view is created, because createBinding and onViewCreated read args. onViewCreated either
 * calls AdLoader.requestAd into binding.container or sets resultCode to -2 and dismisses.
 * onDismiss builds one AdState from args, sends it to the callback, then clears the callback.
 */
package ads.splash.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.media.model.Callback
import ad.loader.impl.AdLoader as AdDelegate
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import app.ui.host.view.GroupHost
import app.ads.ui.databinding.ChildPanelBinding
import app.crash.log.AppLogger
import app.base.ui.BaseDialogFragment
import android.app.Dialog as DialogBuilder
import support.text.StringDecoder as StringBuilders
import support.text.StringDecoder as TextDecoder
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

class AdLoadingDialogFragment : BaseDialogFragment() {

    /**
     * Set only through create; reading it before then throws UninitializedPropertyAccessException,
     * which is why createBinding checks isInitialized first.
     */
    private lateinit var args: DialogArgs
    lateinit var binding: ChildPanelBinding
    var callback: Callback<AdState<AdRequest>>? = null

    /**
     * Throws the same exception as a direct read if args was never assigned.
     */
    fun requireArgs(): DialogArgs = args


    companion object Factory {
        
        /**
         * @param listener 请求广告返回结果的回调
         */
        fun newInstance(
            slotId: String,
            cached: Boolean = true,
            listener: Callback<AdStatus?>
        ): AdLoadingDialogFragment {
            // visible mirrors cached, so a cached request shows the loading view and an uncached
            // one hides it; dimmed is always false here, and the listener is wrapped so it
            // receives only each AdState's status.
            return create(
                args = DialogArgs(
                    slotId = slotId,
                    cached = cached,
                    visible = cached,
                    dimmed = false
                ),
                callback = AdStatusConsumer(listener)
            )
        }


        fun create(
            args: DialogArgs,
            callback: Callback<AdState<AdRequest>>
        ): AdLoadingDialogFragment {
            // The fields are assigned directly rather than through a Bundle, so a fragment
            // recreated by the system starts without them.
            return AdLoadingDialogFragment().apply {
                this.args = args
                this.callback = callback
            }
        }

        fun newInstance(
            args: DialogArgs,
            callback: Callback<AdState<AdRequest>>
        ): AdLoadingDialogFragment = create(args, callback)

        operator fun invoke(
            args: DialogArgs,
            callback: Callback<AdState<AdRequest>>
        ): AdLoadingDialogFragment = create(args, callback)

        val factory: Factory
            get() = this

    }

    data class DialogArgs(
        val slotId: String,
        val cached: Boolean,
        val dimmed: Boolean,
        val visible: Boolean
    ) {

        /**
         * Properties declared in the body are outside the data class's equals, hashCode, copy and
         * toString, which use only the four constructor values.
         */
        var title: String? = null
        var message: String? = null
        var hasError = false
        var closeOnClick = true
        var adAvailable = false
        var extraKey: String? = null
        var extraValue: String? = null

        val id: String
            get() = slotId

    }

    /**
     * Adapts an AdStatus listener to the AdState callback type by forwarding only i.status.
     */
    class AdStatusConsumer(private val consumer: Callback<AdStatus?>) : Callback<AdState<AdRequest>> {

        override fun accept(i: AdState<AdRequest>) {
            consumer.accept(i.status)
        }

    }


    // ------------------------------ 生命周期回调 ------------------------------


    override fun createBinding(inflater: LayoutInflater, frame: ViewGroup?): ViewDataBinding? {
        // a dialog rebuilt by the system has no slot and no callback
        if (!::args.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        binding = ChildPanelBinding.inflate(inflater, frame, false)
        // Only the loading indicator's visibility depends on args; the ad container is inflated
        // either way.
        if (args.visible) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Immersive sticky flags hide the status and navigation bars while the layout flags let
        // content draw beneath them.
        dialog?.window?.let {
            it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets the dialog
            // extend into a notch along the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = it.attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = params
            }
        }


        val slotId = args.slotId
        val cached = args.cached
        val logTag = StringDecoder.decode(byteArrayOf(), 197)
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 43, builder, slotId)
        AppLogger.logError(
            logTag, builder
                .append(TextDecoder.decode(byteArrayOf(), 211))
                .append(cached)
                .toString()
        )

        // Decides whether to request: an empty slot never requests; with cached=false and
        // isAdCached false for slot "a" there is no request; with cached=true the cache check is
        // skipped and the request goes out.
        var adLoading = true
        if (slotId.isEmpty()) {
            adLoading = false
            AppLogger.logError(StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 135))
        } else if (!cached) {
            val existCached = AdDelegate.instance.isAdCached(slotId)
            if (!existCached) {
                adLoading = false
                AppLogger.logError(
                    TextDecoder.decode(byteArrayOf(), 94),
                    StringDecoder.decode(byteArrayOf(), 21)
                )
                AdDelegate.instance.isPlacementReady(slotId)
            }
        }

        if (adLoading) {
            val delegateForView = AdDelegate.instance
            val container = binding.container
            // GroupHost wraps this dialog's container, so the ad renders inside the inflated
            // layout, with the fragment itself also passed to requestAd.
            val groupForView = GroupHost(container)
            delegateForView.requestAd(
                slotId, groupForView, this, TabDialogLoader(this), TabDialogConsumer(
                    this
                )
            )
        } else {
            // -2 marks that no request was made before the dialog closes.
            resultCode = -2
            dismissAllowingStateLoss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DialogBuilder(requireContext(), R.style.AdLoadingDialogTheme).also {
            it.window?.run {
                // A dim amount of 0 leaves the screen behind the dialog undimmed.
                setDimAmount(0f)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.let {
            // Only the message depends on hasError; AdStatus.ERROR is sent on both branches.
            val adMsg = if (args.hasError) {
                StringDecoder.decode(byteArrayOf(), 209)
            } else {
                StringDecoder.decode(byteArrayOf(), 240)
            }
            val adInfo = AdRequest(args.slotId)
            it.accept(
                AdState(
                    adInfo,
                    AdStatus.ERROR,
                    adMsg
                )
            )
        }
        // Cleared so a later dismiss sends nothing unless a callback is assigned again.
        callback = null
    }

    override fun getTheme(): Int {
        return R.style.AdLoadingDialogTheme
    }

    override fun getBackgroundDrawable(): Drawable? {
        // The non-null assertion throws if the transparent color resource yields null.
        return resources.getDrawable(android.R.color.transparent, null)!!
    }

    override fun getDialogId(): Int = 49

    /**
     * Both dimensions match the parent so the dialog covers the whole screen.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
