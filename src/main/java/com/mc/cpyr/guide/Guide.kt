/*
 * Dims the activity's decor view except for a rounded hole cut around a target view, and places
 * the builder's component views just below that hole. Builder collects the settings, and build
 * returns null when no target is set or the activity is finishing. show waits builder.delay
 * through target.postDelayed before attaching, and attach does nothing while an overlay already
 * exists. The overlay consumes every touch: a release inside the hole goes to the click listener,
 * and a release outside dismisses only when cancelable. dismiss removes the overlay and then
 * notifies guideListener.
 */
package com.mc.cpyr.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.guide.listener.GuideListener
import app.guide.listener.OnViewClickListener
import app.guide.listener.OnViewFocusListener
import app.view.item.ViewItem

class Guide private constructor(private val builder: Builder) {

    private var overlay: Overlay? = null
    /**
     * Kept by show(activity) so that the parameterless show can attach again later.
     */
    private var activity: Activity? = null

    fun show(activity: Activity) {
        this.activity = activity
        // Without a target nothing is scheduled, and the guide never appears.
        val target = builder.target ?: return
        target.postDelayed({ attach(activity, target) }, builder.delay)
    }

    /**
     * Does nothing until show(activity) has been called at least once.
     */
    fun show() {
        activity?.let { show(it) }
    }

    fun dismiss() {
        // A second dismiss finds no overlay and returns, so onDismiss fires at most once per
        // attach.
        val view = overlay ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        overlay = null
        builder.guideListener?.onDismiss()
    }

    private fun attach(activity: Activity, target: View) {
        // Covers show being called twice before the delay ends, and an activity that started
        // finishing during the delay.
        if (overlay != null || activity.isFinishing) return
        val decor = activity.window.decorView as ViewGroup
        val bounds = Rect()
        // The target's visible rect is shifted by the decor view's on-screen origin, then grown by
        // padding on every side; padding 8 turns a 100×40 rect into 116×56.
        target.getGlobalVisibleRect(bounds)
        val origin = IntArray(2)
        decor.getLocationOnScreen(origin)
        bounds.offset(-origin[0], -origin[1])
        bounds.inset(-builder.padding, -builder.padding)
        val view = Overlay(activity, RectF(bounds))
        val inflater = LayoutInflater.from(activity)
        for (component in builder.components) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Every component gets the same margins from the hole's left and bottom edges, so
            // several components are stacked on the same spot.
            params.leftMargin = bounds.left + builder.marginLeft
            params.rightMargin = builder.marginRight
            params.topMargin = bounds.bottom + builder.marginTop
            view.addView(component.createView(inflater), params)
        }
        // Added last to the decor view at full size, so it covers all other content.
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = view
        builder.guideListener?.onShow()
    }

    private inner class Overlay(context: Context, private val hole: RectF) : FrameLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Alpha 0xB0 gives a dark translucent dim; with fullTrans nothing is dimmed, but the
            // overlay still takes every touch.
            color = if (builder.fullTrans) Color.TRANSPARENT else Color.argb(0xB0, 0, 0, 0)
        }

        init {
            // FrameLayout skips onDraw by default, so without this no dim would be drawn;
            // isClickable makes the overlay receive touches.
            setWillNotDraw(false)
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            // EVEN_ODD leaves points inside both the full rect and the inner rounded rect
            // unfilled, which keeps the target visible.
            val path = Path()
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val radius = builder.radius.toFloat()
            path.addRoundRect(hole, radius, radius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val target = builder.target
                if (hole.contains(event.x, event.y) && target != null) {
                    // Only a listener that returns false keeps the guide open; when no listener is
                    // set, null != false holds, so the guide is dismissed.
                    if (builder.clickListener?.onClick(target) != false) {
                        dismiss()
                    }
                } else if (builder.cancelable) {
                    dismiss()
                }
            }
            // Returning true for every event keeps touches from reaching the views underneath.
            return true
        }

        override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
            super.onWindowFocusChanged(hasWindowFocus)
            // Losing window focus dismisses the guide only when the listener returns true; with no
            // listener the guide stays.
            if (!hasWindowFocus && builder.focusListener?.onFocusChanged(this, false) == true) {
                dismiss()
            }
        }
    }

    class Builder {
        internal var target: View? = null
        internal var delay = 0L
        internal var padding = 0
        internal var fullTrans = false
        internal var cancelable = true
        internal var marginLeft = 0
        internal var marginTop = 0
        internal var marginRight = 0
        internal var radius = 0
        internal val components = mutableListOf<ViewItem>()
        internal var clickListener: OnViewClickListener? = null
        internal var focusListener: OnViewFocusListener? = null
        internal var guideListener: GuideListener? = null

        fun target(view: View) = apply { target = view }
        fun setDelay(millis: Long) = apply { delay = millis }
        fun setPadding(px: Int) = apply { padding = px }
        fun setFullTrans(trans: Boolean) = apply { fullTrans = trans }
        fun setCancelable(cancel: Boolean) = apply { cancelable = cancel }
        fun setMarginLeft(px: Int) = apply { marginLeft = px }
        fun setMarginTop(px: Int) = apply { marginTop = px }
        fun setMarginRight(px: Int) = apply { marginRight = px }
        fun setRadius(px: Int) = apply { radius = px }
        fun addComponent(component: ViewItem) = apply { components.add(component) }
        fun setOnClickListener(listener: OnViewClickListener) = apply { clickListener = listener }
        fun setOnFocusChangeListener(listener: OnViewFocusListener) = apply { focusListener = listener }
        fun setGuideListener(listener: GuideListener) = apply { guideListener = listener }

        fun build(activity: Activity): Guide? = if (target == null || activity.isFinishing) null else Guide(this)
    }
}
