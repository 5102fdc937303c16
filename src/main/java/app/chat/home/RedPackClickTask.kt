/*
 * Handles a click on a red-pack message. It stores the message in the shared navigation hub, opens
 * a detail dialog for a result, and marks the message as clicked in the model and in the list.
 * When the dialog emits a pair, it waits until the fragment is resumed. Then it shows the guide
 * animation, counts the text and hides the view again when the animation finishes. The read-state
 * update and list refresh run right away, before any dialog result arrives.
 */
package app.chat.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import core.router.navigation.page.fragment.hub.NavigationHub
import support.text.StringDecoder as TextDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.whenResumed
import support.text.StringDecoder as oo000oO

class RedPackClickTask(private val owner: MessageStateConsumer) : Runnable {
    override fun run() {
        val owner = this.owner
        val homeFragment = owner.fragment
        val red = owner.itemRef
        val position = owner.index
        // The hub is created on first use, so later clicks reuse the same instance.
        if (NavigationHub.instance == null) {
            NavigationHub.instance = NavigationHub(null)
        }
        val hub = NavigationHub.instance!!
        // Puts the clicked item into the hub under a decoded key.
        hub.put(TextDecoder.decode(byteArrayOf(), 243), red)
        val dialog = RedPackDetailFragment(false)
        val childFragmentManager = homeFragment.childFragmentManager
        dialog.showForResult(childFragmentManager, oo000oO.oo00oo0o(byteArrayOf(), 158))
            .subscribeBy { pair: Pair<Int, Int> ->
                val delta = pair.second - pair.first
                val time = pair.second
                homeFragment.scope.launch {
                    // This suspends until the fragment is resumed, so the binding views are only
                    // changed while the fragment is in the foreground.
                    homeFragment.whenResumed {
                        val guideView = homeFragment.mBinding.guideView
                        guideView.visibility = View.VISIBLE
                        // Count the text up from the difference to the new value while the Lottie view plays
                        val animManager = homeFragment.mValueAnimManager
                        animManager.updateAnim(
                            delta,
                            time,
                            homeFragment.mBinding.countText,
                            AccelerateInterpolator()
                        )
                        // The view is hidden on both cancel and end, so an interrupted animation
                        // does not leave the guide visible.
                        homeFragment.mBinding.guideView.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationCancel(animation: Animator) {
                                super.onAnimationCancel(animation)
                                val kill1 = homeFragment.mBinding.guideView
                                kill1.visibility = View.GONE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                val kill2 = homeFragment.mBinding.guideView
                                kill2.visibility = View.GONE
                            }
                        })
                        homeFragment.mBinding.guideView.playAnimation()
                    }
                }
            }

        homeFragment.mModel.updateMessageState(red, true)
        val adapter = homeFragment.getMessageAdapter()
        // The item's own read state is set to CLICK before it is written back into the adapter
        // list.
        red.readState.set(
            MsgReadState.CLICK.state
        )
        // The stored index may be stale if the list shrank, so the change is skipped when it is
        // out of range.
        if (position < adapter.items.size) {
            adapter.items[position] = red
            adapter.notifyItemChanged(position)
        }
    }

}
