/*
 * Waits for the first layout change of a view, then queues a task that puts a guide overlay on the
 * `wo6` view inside the first visible row of the home fragment's RecyclerView. The finished guide
 * is stored in `guideRef.element`, so the code that created this listener can reach it later.
 * Callbacks on the guide write the fragment's state. A click or a focus change sets `guideShown`
 * and calls `onGuideDismissed`. Showing the guide sets `guideVisible` to true, and dismissing it
 * sets `guideVisible` back to false.
 */
package app.chat.home

import android.view.View
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import app.config.pool.EventDispatcher
import app.guide.listener.GuideListener
import app.guide.listener.OnViewClickListener
import app.guide.listener.OnViewFocusListener
import app.weather.view.getLifeQueueOf as queueOf
import app.weather.view.tagLog
import support.text.StringDecoder as TextCodec
import kotlin.jvm.internal.Ref

// Shows the guide over the first list item once the view has been laid out
class HomeGuideLayoutListener(
    val homeFragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means the guide is set up at most once, even if more layout
        // passes follow.
        v.removeOnLayoutChangeListener(this)
        // The lookup runs later from the queue returned by `queueOf`, not inside the layout
        // callback itself.
        homeFragment.queueOf().enqueue {
            val itemView =
                HomeFragment.getBinding(homeFragment).recyclerView.getChildAt(0)
            // If the list has no child yet, or the row has no `wo6` view, no guide is built and
            // `guideRef` keeps its earlier value.
            if (itemView != null) {
                homeFragment.tagLog { TextCodec.decode(byteArrayOf(), 245) + itemView }
                val targetView = itemView.findViewById<View>(R.id.wo6)
                if (targetView != null) {
                    val guide = Guide.Builder().apply {
                        target(targetView)
                        // The guide is framed with 10 padding, 20 margins on the left, top and
                        // right, and a corner radius of 8. It is not fully transparent, and it
                        // cannot be cancelled.
                        setDelay(150)
                        setPadding(10)
                        setFullTrans(false)
                        setCancelable(false)
                        setMarginLeft(20)
                        setMarginTop(20)
                        setMarginRight(20)
                        setRadius(8)
                        addComponent(ChartComponent(homeFragment.requireActivity()))
                        setOnClickListener(object : OnViewClickListener {
                            override fun onClick(view: View): Boolean {
                                homeFragment.guideShown = true
                                HomeFragment.onGuideDismissed(homeFragment)
                                // Returning true reports the click as handled by this listener.
                                return true
                            }
                        })
                        setOnFocusChangeListener(object : OnViewFocusListener {
                            override fun onFocusChanged(guideView: View, focus: Boolean): Boolean {
                                HomeFragment.onGuideDismissed(homeFragment)
                                // The focus path runs the same two steps as the click path, in the
                                // opposite order.
                                homeFragment.guideShown = true
                                return true
                            }
                        })
                        setGuideListener(object : GuideListener {
                            override fun onShow() {
                                EventDispatcher.track(TextCodec.decode(byteArrayOf(), 168))
                                homeFragment.guideVisible = true
                            }

                            override fun onDismiss() {
                                homeFragment.guideVisible = false
                            }
                        })
                    }.build(homeFragment.requireActivity())
                    guideRef.element = guide
                    // The safe call skips showing when `build` returns null, but `guideRef` is
                    // still set to that null.
                    guide?.show(homeFragment.requireActivity())
                }
            }
        }
    }
}
