/*
 * Builds its back icon, centred title and an end-aligned records menu in code on a FrameLayout.
 * The menu starts GONE and becomes visible only once setMenuClickListener is called, so pages that
 * never call it never show the menu. The back icon does nothing until setBackClickListener gives
 * it a handler.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.siandroidlu.gdctsoptic.yj.R

/** A page's title bar: a back button on the left and the title ([android:text]) in the middle. */
class TextToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
    }

    private val titleView = TextView(context).apply {
        textSize = 17f
    }

    private val menuView = TextView(context).apply {
        textSize = 14f
        gravity = Gravity.CENTER
        setText(R.string.toolbar_menu_records)
        visibility = GONE
    }

    init {
        // 48dp converted to pixels; it sets the back icon's square size and the menu's height.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(menuView, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END or Gravity.CENTER_VERTICAL))
        attrs?.let {
            // The title text comes only from android:text; with no attrs it stays empty.
            val a = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            titleView.text = a.getText(0)
            a.recycle()
        }
    }

    fun setBackClickListener(listener: () -> Unit) {
        backView.setOnClickListener { listener() }
    }

    fun setMenuClickListener(listener: () -> Unit) {
        menuView.visibility = VISIBLE
        menuView.setOnClickListener { listener() }
    }
}
