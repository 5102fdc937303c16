/*
 * Builds its view in code. In onViewCreated it reads the flow key and ad tag from its arguments,
 * stores the flow in the shared model, and asks AdLoader to show the tagged ad in the container.
 * Every non-null state is passed to an AdEventHandler. If the page is destroyed without a shown ad
 * and nothing is cached for the tag, it starts a timer job, claimed once through EventReporter's
 * flag. newInstance supplies the arguments.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ad.loader.impl.AdLoader
import app.ad.handler.AdEventHandler
import app.ad.handler.EventReporter
import app.ad.handler.PopupClickListener2
import app.ad.handler.PopupSceneViewModel
import app.ad.handler.TimerLaunchJob
import app.media.model.Callback
import app.popup.scene.PopupParams
import app.ui.host.view.HostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The host page of an out-of-app popup scene: the scene's ad and a close button; the page closes with
 * its ad. The scene's pages share [PopupSceneViewModel] through the activity.
 */
class PopupScenesFragment : Fragment() {

    private val sceneModel: PopupSceneViewModel by lazy {
        // Scoped to the activity, so every page of the scene gets the same instance.
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }

    private lateinit var adContainer: FrameLayout

    /**
     * Set on SHOW_SUCCESS and read in onDestroy.
     */
    private var adShown = false

    fun getViewModel(): PopupSceneViewModel = sceneModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        adContainer = FrameLayout(context)
        // The ad sits centered at full width with its height wrapped. The close icon, added after
        // it, draws on top at the top end.
        root.addView(
            adContainer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        val close = ImageView(context)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.setOnClickListener(PopupClickListener2(this))
        root.addView(
            close,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing flow key becomes an empty string.
        sceneModel.popupInfo = PopupParams(args.getString(PopupParams.KEY_FLOW).orEmpty())
        val tag = args.getString(KEY_AD).orEmpty()
        val handler = AdEventHandler(sceneModel, tag, Callback<AdStatus> { status ->
            if (status.ordinal == 6 || status.ordinal == 7) {
                // For statuses at ordinal 6 or 7 the activity is finished, but only if the
                // fragment still has one.
                activity?.let { sceneModel.finishActivity(it) }
            }
        })
        // viewLifecycleOwner ties the show to this view's lifecycle, and null states are ignored.
        AdLoader.getInstance().show(tag, HostFactory.forGroup(adContainer), viewLifecycleOwner, null, Callback { state ->
            if (state != null) {
                // Recorded before the handler sees the state.
                if (state.status == AdStatus.SHOW_SUCCESS) adShown = true
                handler.accept(state)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tag is read again from the arguments, since they outlive the view.
        val tag = requireArguments().getString(KEY_AD).orEmpty()
        // compareAndSet claims the shared flag, so while it stays true no other page starts a job.
        if (!adShown && !AdLoader.instance.isAdCached(tag) && EventReporter.isRunning.compareAndSet(false, true)) {
            // GlobalScope keeps the job running after this fragment is gone. It runs on the main
            // dispatcher and is stored in EventReporter.job.
            EventReporter.job = GlobalScope.launch(Dispatchers.Main) { TimerLaunchJob(tag, sceneModel.popupInfo).start() }
        }
    }

    companion object {
        private const val KEY_AD = "ad_tag"

        /**
         * Sets both arguments, which onViewCreated and onDestroy read through requireArguments;
         * that call throws when there are no arguments.
         */
        fun newInstance(flowKey: String, adTag: String): PopupScenesFragment {
            val fragment = PopupScenesFragment()
            fragment.arguments = bundleOf(PopupParams.KEY_FLOW to flowKey, KEY_AD to adTag)
            return fragment
        }
    }
}
