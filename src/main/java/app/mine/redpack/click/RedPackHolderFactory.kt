/*
 * Builds view holders for red-packet list items and picks an icon drawable from each item's
 * enabled flag. When an item is visible, the holder places an overlay over its icon inside the
 * fragment's root view and stores the result in the fragment's bannerAnimation. It detaches the
 * previously stored overlay first. If the row has not finished layout yet, the same placement
 * waits for the next layout pass through a one-shot listener.
 */
package app.mine.redpack.click

import android.view.View
import android.view.ViewGroup
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import app.network2.DisplayUtil
import app.ui.holder2.BaseViewHolder2
import app.ui.holder2.BindingViewHolder
import app.weather.view.getRequestManager
import model.toggle.ToggleState
import app.mine.binding.RedPackBinding
import app.ui.factory.BaseHolderFactory

/**
 * 创建红包列表项的 holder。
 */
class RedPackHolderFactory(
    typeId: Int,
    viewType: Int,
    val owner: MineFragment.RedPackOwner,
) : BaseHolderFactory<ToggleState>(viewType) {

    override fun onCreateHolder(itemView: View): BaseViewHolder2<ToggleState> = RedPackHolder(itemView, itemView)

    /** 红包列表项 holder，使用 [RedPackBinding] 绑定布局 */
    inner class RedPackHolder(itemView: View, binding: View) : BindingViewHolder<ToggleState, RedPackBinding>(binding) {

        /** 按状态设置红包图标，visible 时在图标位置显示浮层 */
        override fun bindingData(any: ToggleState) {
            val bind = mBinding
            val ts = any as ToggleState

            // 根据开关状态切换不同的红包图片
            if (ts.enabled) {
                bind.image.getRequestManager().load(R.drawable.jst).into(bind.image)
            } else {
                bind.image.getRequestManager().load(R.drawable.ef5).into(bind.image)
            }

            // 已完成布局时立即显示浮层，否则等到下一次布局
            if (ts.visible) {
                val root = bind.root
                // Placement needs the icon's final position, which is only settled once the root
                // is laid out and has no pending layout request.
                if (root.isLaidOut && !root.isLayoutRequested) {
                    // Detaches the overlay held in bannerAnimation before showing a new one, so
                    // that field only ever tracks the latest placement.
                    MineFragment.overlayOf(owner.fragment).detachFromParent(owner.fragment.bannerAnimation)
                    // The three offsets are given in dp and converted to pixels for the current
                    // display before reaching showAt.
                    owner.fragment.bannerAnimation = MineFragment.overlayOf(owner.fragment).showAt(
                        MineFragment.bindingOf(owner.fragment).root as ViewGroup,
                        bind.image,
                        DisplayUtil.dpToPx(-88f), DisplayUtil.dpToPx(20f), DisplayUtil.dpToPx(60f)
                    )
                } else {
                    // Each bind on a row that is not yet laid out adds its own listener.
                    root.addOnLayoutChangeListener(LayoutChangeListener(bind))
                }
            }
        }

        /** 下一次布局完成后移除自身，并在图标位置显示浮层 */
        inner class LayoutChangeListener(
            val binding: RedPackBinding
        ) : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                // Removing itself first makes the listener fire only once, so later layouts of the
                // same row do not place the overlay again.
                v.removeOnLayoutChangeListener(this)
                MineFragment.overlayOf(owner.fragment).detachFromParent(owner.fragment.bannerAnimation)
                owner.fragment.bannerAnimation = MineFragment.overlayOf(owner.fragment).showAt(
                    MineFragment.bindingOf(owner.fragment).root as ViewGroup, binding.image,
                    DisplayUtil.dpToPx(-88f), DisplayUtil.dpToPx(20f), DisplayUtil.dpToPx(60f)
                )
            }
        }
    }
}
