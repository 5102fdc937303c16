/*
 * Keeps a map of TextViews to the pixel text size read when they were collected, and rescales them
 * all whenever a global font-size ratio changes. attachTo walks the given view tree into that map,
 * pushes the current ratio through the observer that also handles live updates, and puts an attach
 * listener on the root view. Once the root reaches a window, the observer subscribes to the ratio:
 * it is bound to a FragmentActivity lifecycle when one is found from the view's context, and
 * otherwise subscribes forever until detach removes it. Sizes are always computed from the stored
 * base size, so successive changes do not compound.
 */
package app.ui.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.FragmentActivity
import app.ui.main.common.settings.display.AppConfig
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * 管理整棵 View 树中的 TextView 的字号缩放逻辑。
 *
 * 当全局字号比例变化时，通过 [scaleObserver] 将缩放后的像素字号推送到所有已收集的 TextView。
 */
class TextScaleController {

    /**
     * Base sizes in pixels, keyed by view. A view collected a second time has its base replaced by
     * whatever size it shows at that moment, which may already be scaled.
     */
    private val viewSizes = mutableMapOf<android.view.View, Float>()
    private var hiddenDepth: Int = 0
    private var scale: Float = 1f
    private var viewRef: AttachListener? = null
    var scaleListener: ScaleListener? = null

    /** 订阅全局字号比例变化，联动更新 TextView 大小 */
    private val scaleObserver = Observer<Float> { newScale ->
        if (newScale == scale) return@Observer
        scale = newScale
        viewSizes.forEach { (view, baseSize) ->
            if (view is TextView) {
                // For example, a base of 40px at scale 1.25 gives 50px, and a later change to 1.5
                // gives 60px from the same base rather than 75px.
                val size = (baseSize * scale)
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                scaleListener?.onTextSizeSet(view, size)
            }
        }
        // Called once per applied ratio, after every TextView in the map has been resized.
        scaleListener?.onScaleApplied()
    }

    /**
     * 绑定到指定根视图，开始监听并缩放其中所有 TextView。
     *
     * 仅在首次调用时收集 TextView；若绑定的视图发生变化，则重新注册附着监听。
     */
    fun attachTo(view: android.view.View) {
        // hiddenDepth counts root-level collections, so only the first attachTo on this controller
        // walks the tree, and later calls reuse the existing map.
        if (hiddenDepth <= 0) {
            collectTextViews(view, isChild = false)
        }
        val currentSize = AppConfig.global().baseFontSizeRatio().safeValue() as Float? ?: 1f
        // The ratio is applied directly because the observer ignores a ratio equal to the last
        // one, so on a first attach at ratio 1 no view is resized. A null value falls back to 1.
        scaleObserver.onChanged(currentSize)

        val currentRef = viewRef?.viewRef?.get()
        // Attaching the same root again returns here and keeps the single listener already
        // registered on it.
        if (currentRef == view) return

        val listener = AttachListener(view)
        viewRef = listener
        view.addOnAttachStateChangeListener(listener)
        // A view that is already in a window gets no attach callback, so the subscription is
        // started by hand.
        if (view.isAttachedToWindow) {
            listener.onViewAttachedToWindow(view)
        }
    }

    /** 递归收集 View 树中所有 TextView 的原始 textSize */
    fun collectTextViews(view: android.view.View, isChild: Boolean) {
        // Only the outermost call counts toward hiddenDepth. Recursive calls for children pass
        // isChild true.
        if (!isChild) hiddenDepth++
        when (view) {
            is ViewGroup -> view.forEach { child -> collectTextViews(child, true) }
            is TextView -> {
                val textSize = view.textSize
                // 读取 id，结果未使用
                view.id
                viewSizes[view] = textSize
            }
        }
    }

    /**
     * 缩放完成后的回调通知接口。
     */
    interface ScaleListener {
        fun onTextSizeSet(textView: TextView, size: Float)
        fun onScaleApplied()
    }

    /** 视图附着/拆离生命周期监听 */
    private inner class AttachListener(
        view: android.view.View
    ) : android.view.View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)

        override fun onViewAttachedToWindow(v: android.view.View) {
            val context = v.context
            // The lookup goes one wrapper deep: the context must be a FragmentActivity itself or
            // the direct base of a ContextWrapper. Deeper wrapping falls through to the forever
            // branch.
            val activity = when {
                context is FragmentActivity -> context as LifecycleOwner
                context is ContextWrapper -> {
                    val baseContext = context.baseContext
                    if (baseContext is FragmentActivity) {
                        baseContext as LifecycleOwner
                    } else {
                        null
                    }
                }
                else -> null
            }
            if (activity != null) {
                AppConfig.global().baseFontSizeRatio().observe(
                    activity,
                    scaleObserver
                )
            } else {
                // Without a lifecycle owner, the observer stays subscribed until
                // onViewDetachedFromWindow removes it.
                AppConfig.global()
                    .baseFontSizeRatio()
                    .observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: android.view.View) {
            AppConfig.global().baseFontSizeRatio().removeObserver(scaleObserver)
        }
    }
}
