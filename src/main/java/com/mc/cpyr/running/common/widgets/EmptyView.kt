/*
 * Inflates the empty state layout into itself and routes the action button's clicks through an
 * EmptyViewClickListener holding this view. clickListener can be set directly or through
 * setBtnClickListener, and it may be null.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.views.EmptyStateBinding
import app.ui.listeners.EmptyViewClickListener
import cn.siandroidlu.gdctsoptic.yj.R

/** The empty state of a page: an icon, a message and a button whose clicks go to [clickListener]. */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var clickListener: View.OnClickListener? = null

    /**
     * Inflated with attach set to false and added in init; this property is initialised before the
     * init block runs.
     */
    private val binding = EmptyStateBinding(
        null,
        LayoutInflater.from(context).inflate(R.layout.xjf, this, false)
    )

    init {
        addView(binding.root)
        binding.actionButton.setOnClickListener(EmptyViewClickListener(this))
    }

    fun setBtnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }
}
