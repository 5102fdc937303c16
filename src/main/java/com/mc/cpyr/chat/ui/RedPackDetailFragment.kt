/*
 * Shows a red packet's details in a full-screen white dialog and, unless created with showHint,
 * requests an award for it as soon as the view exists. It uses two ResultViewModel instances: the
 * activity-scoped one supplies rewardLiveData, and the fragment-scoped one carries the award,
 * error and reveal streams. Click listeners and observers receive the fragment itself and reach
 * its binding and overlay through the companion accessors. When the dialog is dismissed, a
 * non-null resultPair is posted as the dialog's result.
 */
package com.mc.cpyr.chat.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.dialog.common.DialogBuilder
import app.chat.databinding.RedPackDetailBinding
import app.chat.home.RedPackCopyListener
import app.chat.home.RedPackDetailClickListener
import app.chat.home.RedPackDetailObserver
import app.chat.home.RedPackInfoObserver
import app.chat.home.RedPackRevealObserver
import app.chat.home.RedPackShareListener
import app.chat.viewmodel.MessageItem
import app.home.viewmodel.ResultViewModel
import app.overlay.LottieOverlay
import app.weather.view.showFragmentToast
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rgp.model.data.MsgType
import core.router.navigation.page.fragment.hub.NavigationHub
import support.text.StringDecoder

class RedPackDetailFragment(private val showHint: Boolean = false) : DialogBuilder<Pair<Int, Int>>() {

    private lateinit var binding: RedPackDetailBinding
    /**
     * While non-null, showDetail skips the award request and onDismiss posts this pair; while
     * null, nothing is posted on dismiss.
     */
    var resultPair: Pair<Int, Int>? = null
    var overlayView: View? = null
    /**
     * Set by showAward from the award text, so text that isn't a number makes toFloat throw
     * NumberFormatException there.
     */
    var shareFloat = 0f
    /**
     * Looked up in NavigationHub once, on first access; a missing entry gives null, which makes
     * onViewCreated pick the common scene.
     */
    val currentMessage: MessageItem? by lazy {
        NavigationHub.getInstance().get(StringDecoder.decode(byteArrayOf(), 243)) as MessageItem?
    }
    /**
     * Scoped to the activity, so it outlives this dialog and is shared with other fragments of the
     * same activity.
     */
    val viewModel: ResultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ResultViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so its award, error and reveal state is discarded with the dialog.
     */
    val redPackViewModel: ResultViewModel by lazy {
        ViewModelProvider(this).get(ResultViewModel::class.java)
    }
    private val lottieOverlay by lazy { LottieOverlay() }

    /**
     * binding is lateinit, so this throws if called before createBinding has run.
     */
    fun getBinding(): RedPackDetailBinding = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RedPackDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.WHITE)

    override fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun dialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the back view close the dialog even after the host's state
        // has been saved.
        binding.backView.setOnClickListener { dismissAllowingStateLoss() }
        binding.hintText.setOnClickListener(RedPackDetailClickListener(this))
        binding.copyButton.setOnClickListener(RedPackCopyListener(this))
        binding.shareButton.setOnClickListener(RedPackShareListener(this))
        redPackViewModel.awardLiveData.observe(viewLifecycleOwner, RedPackDetailObserver(this))
        redPackViewModel.errorLiveData.observe(viewLifecycleOwner) { showFragmentToast(it.orEmpty()) }
        viewModel.rewardLiveData.observe(viewLifecycleOwner, RedPackInfoObserver<Any>(this))
        redPackViewModel.revealLiveData.observe(viewLifecycleOwner, RedPackRevealObserver<Any>(this))
        // Written after the observers are registered; RedPackRevealObserver gets this value once
        // the view lifecycle reaches STARTED.
        redPackViewModel.revealLiveData.value = showHint
        if (!showHint) {
            // A message whose type equals MsgType.NEW_PACKET.type requests the newredpack scene;
            // any other type, or no message at all, requests common.
            val scene = if (currentMessage?.type == MsgType.NEW_PACKET.type) AwardScene.newredpack else AwardScene.common
            showDetail(this, scene.name)
        }
    }

    fun showAward(award: String) {
        // Clears the reveal state before the amount is filled in.
        redPackViewModel.revealLiveData.value = false
        binding.amountText.text = getString(R.string.ujz, award)
        shareFloat = award.toFloat()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the overlay leaves its parent while the view
        // hierarchy still exists; overlayView may still be null here.
        lottieOverlay.detachFromParent(overlayView)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss, so the result goes out before the base class finishes the
        // dismissal.
        resultPair?.let { postResult(it) }
        super.onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: RedPackDetailFragment): RedPackDetailBinding = fragment.binding

        @JvmStatic
        fun getLottieOverlay(fragment: RedPackDetailFragment): LottieOverlay = fragment.lottieOverlay

        @JvmStatic
        fun showDetail(fragment: RedPackDetailFragment, scene: String) {
            if (fragment.resultPair == null) {
                fragment.redPackViewModel.award(scene)
            }
        }
    }
}
