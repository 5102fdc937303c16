/*
 * Shows a screen with a top and a bottom ad slot, each loaded into its own container once the view
 * exists, plus a close control that finishes the hosting activity. newInstance sets the ids and
 * listeners on fields and also copies the ids into the arguments. onViewCreated reads those
 * arguments back before loading, so ids from the arguments take precedence over the fields. The
 * listeners are not put in the arguments, so a recreated fragment falls back to the no-op callback
 * objects.
 */
package app.ad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.loader.impl.AdLoader
import app.base.ui.BindingFragment
import app.media.model.Callback
import app.startup.gate.setDebouncedClickAction
import app.ui.databinding3.AdBinding
import app.ui.holder.ImageHolder
import app.ui.host.view.HostFactory
import support.text.StringDecoder

class AdFragment : BindingFragment<AdBinding>() {
    
    companion object {
        /** The ad ids kept in the arguments, so that a fragment the system recreates loads the same ads. */
        private const val ARG_TOP_AD_ID = "top_ad_id"
        private const val ARG_BOTTOM_AD_ID = "bottom_ad_id"

        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decodeText(byteArrayOf(), 114)
        }

        @JvmStatic
        fun finishHost(fragment: AdFragment) {
            // When the fragment is detached, activity is null, so the call does nothing.
            fragment.activity?.finish()
        }

        @JvmStatic
        fun newInstance(
            listener: Callback<AdStatus>,
            bottomAdListener: Callback<AdStatus>,
            topAdId: String,
            bottomAdId: String
        ): AdFragment = AdFragment().also {
            it.topAdListener = listener
            it.bottomAdListener = bottomAdListener
            it.topAdId = topAdId
            it.bottomAdId = bottomAdId
            // Only the two id strings go into the bundle, because the listener objects are not
            // stored there.
            it.arguments = Bundle().apply {
                putString(ARG_TOP_AD_ID, topAdId)
                putString(ARG_BOTTOM_AD_ID, bottomAdId)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdBinding {
        return AdBinding.inflate(inflater, container, false)
    }

    @JvmField
    var topAdId = ""
    @JvmField
    var bottomAdId = ""
    @JvmField
    var topAdListener: Callback<AdStatus> = TopAdStatusCallback
    @JvmField
    var bottomAdListener: Callback<AdStatus> = BottomAdStatusCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key keeps the current field value, so a fragment built without newInstance
            // loads with "" as its id.
            topAdId = it.getString(ARG_TOP_AD_ID, topAdId)
            bottomAdId = it.getString(ARG_BOTTOM_AD_ID, bottomAdId)
        }
        // Both loads receive viewLifecycleOwner, which is the view's lifecycle and not the
        // fragment's. Only this top load passes an ImageHolder.
        AdLoader.instance.loadWithDefaults(
            topAdId,
            HostFactory.forGroup(binding.topContainer),
            viewLifecycleOwner,
            ImageHolder(),
            callback = FlowStatusHandler<Any?>(this)
        )
        // This call omits the ImageHolder argument that the top load passes. Its status goes to a
        // StatusClickConsumer rather than a FlowStatusHandler.
        AdLoader.instance.loadWithDefaults(
            bottomAdId,
            HostFactory.forGroup(binding.bottomContainer),
            viewLifecycleOwner,
            callback = StatusClickConsumer<Any?>(this)
        )
        setDebouncedClickAction(binding.closeView) { finishHost(this@AdFragment) }
    }

    /**
     * These no-op callbacks are the default values for the listener fields.
     */
    object TopAdStatusCallback : Callback<AdStatus> {
        override fun accept(status: AdStatus) {}
    }

    object BottomAdStatusCallback : Callback<AdStatus> {
        override fun accept(status: AdStatus) {}
    }
}
