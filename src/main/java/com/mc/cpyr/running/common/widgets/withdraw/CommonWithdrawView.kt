/*
 * Builds a grid of withdraw cells, sized by the WATCH attempt count from BalanceRepository, and
 * places a Lottie finger animation over the first cell that the balance has not reached. The init
 * block sets up the grid, fills items and passes them to setData. setData hands the list to the
 * adapter and calls updateOverlayPosition. That method waits for the list's next layout, looks up
 * the cell icon and calls showFingerOverlay, which first removes any previous fingerView. Click
 * handling goes to listener classes that receive this view.
 */
package com.mc.cpyr.running.common.widgets.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.config.BalanceRepository
import app.databinding.views.RecyclerBaseBinding
import app.databinding.views.RecyclerPanelBinding
import support.text.StringDecoder as TextDecoder
import app.withdraw.ui.WithdrawChildClickListener
import app.withdraw.ui.WithdrawClickListener
import app.withdraw.ui.WithdrawItemAdapter
import app.withdraw.ui.WithdrawItemState
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.common.bank.GoldType
import app.util.display.dpToPx as dp
import common.util.lazy.support.LazyFactory.lazy as lazyFast
import support.text.StringDecoder
import ui.animation.LottieOverlay

/**
 * 提现视图：按 GoldType.WATCH 的次数展示格子，并用手指动画提示下一个格子
 */
class CommonWithdrawView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    val binding: RecyclerBaseBinding = RecyclerPanelBinding(
        null,
        LayoutInflater.from(context).inflate(R.layout.v4c, this, false).also { addView(it) }
    )

    val adapter = WithdrawItemAdapter()
    var items: MutableList<WithdrawItemState> = mutableListOf()

    interface WithdrawListener {
        fun onItemSelected(position: Int)
        fun onConfirm()
    }

    /**
     * Must be assigned before it is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: WithdrawListener

    /**
     * Holds the overlay view last added by showFingerOverlay, so later calls can remove it from
     * rootLayout.
     */
    var fingerView: View? = null
    private val finger by lazyFast { LottieOverlay() }

    fun showFingerOverlay(iconView: View) {
        finger.imageFolder = TextDecoder.decode(byteArrayOf(), 41)
        finger.animationName = StringDecoder.decode(byteArrayOf(), 19)
        // Places the finger 10 dp to the left of the icon and half the icon's height down.
        val dx = -dp(context, 10)
        val dy = iconView.height / 2
        fingerView?.let { existing ->
            binding.rootLayout.removeView(existing)
        }
        fingerView = finger.show(
            container = binding.rootLayout,
            view = iconView,
            offsetX = dx,
            offsetY = dy
        )

    }

    fun updateOverlayPosition() {
        val selectedIndex = items.indexOfFirst { it.selected }
        if (selectedIndex != -1) {
            // 等列表完成布局后再取格子图标，把手指指向它
            binding.listView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // Unregisters at once, so the overlay is placed only once for each call rather
                    // than on every later relayout.
                    v.removeOnLayoutChangeListener(this)
                    val iconView = adapter.getViewByPosition(selectedIndex, R.id.uwx)
                    iconView?.let { showFingerOverlay(it) }
                }
            })
        } else {
            // When no cell is selected, an existing finger moves to the title; if no finger is
            // shown, nothing is added.
            fingerView?.let { view ->
                binding.rootLayout.removeView(view)
                showFingerOverlay(binding.titleView)
            }
        }

    }

    init {
        // The column count equals the cell count below, so all cells fit in one row; both default
        // to 5 when no threshold source is found.
        val columns = BalanceRepository.getThresholdSource(GoldType.WATCH)?.attempts ?: 5
        binding.listView.adapter = adapter
        binding.listView.layoutManager = GridLayoutManager(context, columns)
        adapter.setOnItemChildClickListener(WithdrawChildClickListener(this))
        val balance = BalanceRepository.getBalanceValue(GoldType.WATCH) ?: 0
        val total = BalanceRepository.getThresholdSource(GoldType.WATCH)?.attempts ?: 5
        items.clear()
        // A cell is selected when its index is at or past the balance; with balance 2 and 5
        // attempts, cells 2 to 4 are selected and the finger goes to the third cell.
        repeat(total) { index ->
            items.add(
                WithdrawItemState(
                    selected = balance <= index
                )
            )
        }
        setData(items)
        if (BalanceRepository.hasEnoughGold(GoldType.WATCH)) {
            fingerView?.let { binding.rootLayout.removeView(it) }
            binding.titleView.text =  StringDecoder.decode(byteArrayOf(), 48)
        }
        binding.titleView.setOnClickListener(WithdrawClickListener(this))
    }

    fun setData(data: MutableList<WithdrawItemState>) {
        // Keeps the caller's list rather than a copy, so later changes to items act on that same
        // list.
        items = data
        adapter.setList(items)  // 这里只调用一次
        updateOverlayPosition()
    }
}
