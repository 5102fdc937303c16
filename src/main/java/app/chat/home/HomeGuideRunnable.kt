/*
 * Builds a highlight guide over a view found inside the fragment's first container child and wires
 * the guide's input and lifecycle back into the fragment. run returns without doing anything if
 * either the container child or the target view with id wo6 is missing. Click and touch callbacks
 * both set isGuideClicked and call onGuideClicked. The step listener keeps isGuideShowing in step
 * with the guide appearing and being dismissed. The created Guide is handed out through the shared
 * Ref.
 */
package app.chat.home

import android.view.View
import app.base.common.env.config.LogConfig
import app.files.filter.CrashReporter
import app.chat.core.guide.listener.GuideStepListener
import app.config.pool.EventDispatcher
import support.text.StringDecoder as StringCodec
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.chat.guide.ChartComponent
import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

class HomeGuideRunnable(
    val fragment: HomeFragment,
    val guideRef: Ref.ObjectRef<Guide?>,
) : Runnable {

    override fun run() {
        // getChildAt returns null when the container has no children, so no guide is built until
        // content has been attached.
        val containerView = fragment.getBinding().container.getChildAt(0)
        if (containerView != null) {
            // The container is only logged when level 1 logging is enabled.
            if (LogConfig.isLoggable(1)) {
                CrashReporter.getLogger(StringCodec.decode(byteArrayOf(), 239) + HomeFragment::class.java.simpleName)
                    .d(StringCodec.decode(byteArrayOf(), 157) + containerView)
            }
            val targetView = containerView.findViewById<View>(R.id.wo6)
            if (targetView != null) {
                val builder = Guide.Builder().apply {
                    setTargetView(targetView)
                    setDuration(150)
                    setPadding(10)
                    config.dismissOnTouch = false
                    setCancelable(false)

                    setRadius(20)
                    setCornerRadius(20)
                    setOffset(20)
                    setShadowRadius(8)
                    setComponent(ChartComponent(fragment.requireActivity()))
                    // Both the click and touch handlers return true. The touch handler calls
                    // onGuideClicked before setting the flag, so onGuideClicked still sees the old
                    // isGuideClicked value on that path.
                    setOnClickListener {
                        fragment.isGuideClicked = true
                        fragment.onGuideClicked()
                        true
                    }
                    setOnTouchListener { _, _ ->
                        fragment.onGuideClicked()
                        fragment.isGuideClicked = true
                        true
                    }
                    setOnStepListener(object : GuideStepListener {
                        // onShow posts an event first and only then sets isGuideShowing. onDismiss
                        // clears the flag.
                        override fun onShow() {
                            EventDispatcher.postEvent(StringCodec.decode(byteArrayOf(), 164))
                            fragment.isGuideShowing = true
                        }

                        override fun onDismiss() {
                            fragment.isGuideShowing = false
                        }
                    })
                }
                // The Guide returned by show is stored in guideRef so any holder of the same Ref
                // can reach it. hide is then called on that stored instance, and the ?. skips it
                // when show returned null.
                guideRef.element = builder.show(fragment.requireActivity())
                guideRef.element?.hide(fragment.requireActivity())
            }
        }
    }
}
