/*
 * Shows a full-screen dialog on a transparent background that tracks up to three video-watching
 * steps, marking each one done when an ad reports an impression. The starting step comes from the
 * fragment arguments. The step views are painted only once the first icon has a finished layout.
 * The watch button opens an ad dialog whose status callback either advances step and repaints, or
 * queues a retry through actionQueue when the ad fails to show. The close button sets result code
 * -2 and dismisses.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.config.pool.EventDispatcher
import app.events.AdDialogLauncher
import app.text.codec.Base64Codec
import app.wallet.util.DialogAnimUtils
import app.base.core.ActionDispatcher
import app.files.filter.AppComponentHolder
import app.base.ui.BaseDialogFragment
import app.ui.modules.mine.databinding.MineWatchVideoSelBinding as WatchVideoBinding
import support.text.StringDecoder

class WatchVideoDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateBinding and read by every later method, so reading it before the view is
     * created throws.
     */
    lateinit var binding: WatchVideoBinding
    /**
     * Count of completed steps. 0 or less marks nothing, 1 or 2 mark that many icons, and any
     * value above 2 marks all three.
     */
    var step = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WatchVideoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogBackground(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.track(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109))
        DialogAnimUtils.lockDialog(this)
        // If the arguments or the key are missing, the step falls back to 0, so nothing is marked
        // at start.
        step = arguments?.getInt("param_step", 0) ?: 0
        // Paints right away only when the icon already has a finished, current layout. Otherwise
        // the painting waits for the next layout pass.
        if (binding.tvVideoIconOne.isLaidOut && !binding.tvVideoIconOne.isLayoutRequested) {
            updateStepViews()
        } else {
            binding.tvVideoIconOne.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so the repaint runs once, not on every
                    // later layout change.
                    view.removeOnLayoutChangeListener(this)
                    updateStepViews()

                }
            })
        }
        binding.watchButton.setOnClickListener {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 16))
            AdDialogLauncher.launch(
                "",
                childFragmentManager,
                object : (AdStatus) -> Unit {
                    override fun invoke(status: AdStatus) {
                        when (status) {
                            AdStatus.IMPRESSION -> {
                                // Each impression moves one step ahead. For example, from a start
                                // of 1, the first impression gives 2 and marks icons one and two.
                                step++
                                updateStepViews()

                            }

                            // A failed show leaves step unchanged and hands a RetryAction for this
                            // dialog to the queue.
                            AdStatus.SHOW_FAILED -> {
                                actionQueue.enqueue(
                                    RetryAction(this@WatchVideoDialog)
                                )
                            }

                            else -> {
                            }

                        }
                    }
                }
            )
        }
        binding.closeView.setOnClickListener {
            // The result is set before dismissing. The state-loss variant lets the dismissal go
            // through even after state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    // Mark the icons and connector lines of every step reached so far
    private fun updateStepViews() {
        // Each branch repeats the marks of the lower steps, so a jump such as 0 to 3 still paints
        // everything. Nothing here clears a mark, so the views only move forward.
        if (step == 1) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconOne.text = ""
            val color = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view1.setBackgroundColor(color)
        } else if (step == 2) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconOne.text = ""
            val color = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view1.setBackgroundColor(color)
            binding.tvVideoIconTwo.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconTwo.text = ""
            val color2 = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view2.setBackgroundColor(color2)
        } else if (step > 2) {
            binding.tvVideoIconOne.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconOne.text = ""
            val color1 = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view1.setBackgroundColor(color1)

            binding.tvVideoIconTwo.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconTwo.text = ""
            val color2 = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view2.setBackgroundColor(color2)

            binding.tvVideoIconThree.setBackgroundResource(R.drawable.f6y)
            binding.tvVideoIconThree.text = ""
            val color3 = ContextCompat.getColor(AppComponentHolder.baseAppComponent.getContext(), R.color.t7y)
            binding.view3.setBackgroundColor(color3)
        }

    }

    /**
     * Created with the dialog instance when the fragment is constructed, so it exists before any
     * ad callback can enqueue into it.
     */
    private val actionQueue = ActionDispatcher(this)


    override fun onDestroyView() {
        // closeView is released before the base class tears down the view.
        binding.closeView.release()
        super.onDestroyView()
    }
}
