/*
 * Shows progress on two bars with the money amount as a label. setMMoney and setMMax each store
 * their value and rerun animateProgress, which restarts a one-second animation from 0 to the
 * target percentage, with updates handled by ProgressAnimatorListener. Every change to mProgress
 * is split across the two bars by the callback registered in init.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import app.ui.common.view.drawable.ProgressBinding
import app.ui.widget.ProgressAnimatorListener
import app.wallet.util.NumberFormatter
import cn.siandroidlu.gdctsoptic.yj.R

/** Progress toward the cash-out threshold: the first 30% on the first bar, the rest on the second, the amount above it. */
class CashProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fuj, this, true)

    val mProgress = ObservableInt(0)

    var animator: ValueAnimator? = null

    private var money = 0f

    private var max = 0

    init {
        mProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val progress = mProgress.get()
                // Progress 45 puts 30 on the first bar and 15 on the second; progress 20 puts 20
                // and 0.
                binding.firstProgress.progress = progress.coerceAtMost(30)
                binding.secondProgress.progress = (progress - 30).coerceAtLeast(0)
            }
        })
    }

    fun setMMoney(money: Float) {
        this.money = money
        animateProgress()
    }

    fun setMMax(max: Int) {
        this.max = max
        animateProgress()
    }

    private fun animateProgress() {
        binding.progressLabel.text = NumberFormatter.formatDecimal(money, 2)
        // Money 15 with max 50 gives 30; money 80 with max 50 gives 160, capped at 100; max 0
        // gives 0 and avoids dividing by zero.
        val target = if (max > 0) (money * 100 / max).toInt().coerceIn(0, 100) else 0
        // Setting money and then max restarts the animation twice; cancelling here lets only the
        // latest one run.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, target).apply {
            duration = 1000L
            addUpdateListener(ProgressAnimatorListener(this@CashProgressLayout))
            start()
        }
    }
}
