/*
 * Binds ad items into rows of layout bk0 in the same way as CompactFeedAdapter, but it uses the
 * ad's title as the label and gives the image a fixed size. Each holder sizes its image once, when
 * it is created, from the screen width. Every bind then refreshes the text and the first image and
 * stores the ad that the row click passes to clickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseAdapter as BaseFragment
import app.core.lib.common.ad.rule.AdRuleSet
import app.di.provider.AdItem
import app.ui.textscale.TextScaleController
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory

/**
 * 信息流广告列表适配器，继承 BaseFragment 实现标准适配逻辑。
 */
class FeedAdapter(
    val clickListener: ItemClickListener
) : BaseFragment() {

    inner class FeedViewHolder(view: View) : BaseViewHolder2(view) {
        /** 广告标题 */
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)!!
        /** 广告描述 */
        val subtitleView: TextView = view.findViewById(R.id.hvp)!!
        /** 广告标签 */
        val dateView: TextView = view.findViewById(R.id.date)!!
        /** 广告配图 */
        val imageView: ImageView = view.findViewById(R.id.rp0)!!
        /** 文字缩放追踪 */
        val tracker = TextScaleController()

        init {
            // The click reads the holder's item at click time, so a recycled row reports the ad it
            // currently shows. Clicks are ignored until an AdItem has been bound.
            view.setOnClickListener {
                val ad = item as? AdItem
                if (ad != null) {
                    clickListener.onItemClick(ad, it)
                }
            }
            // 按屏幕宽度的 133/360 设置图片自适应尺寸
            val lp = imageView.layoutParams
            // Sizing is skipped when the image has no layout params, and then the layout's own
            // size is kept.
            if (lp != null) {
                val screenWidth = AdRuleSet.screenWidth()
                // The multiply comes before the integer divide, so a 1080-pixel screen gives 1080
                // * 133 / 360 = 399. The height is toPixelSize of 399 * 0.56 = 223.44.
                lp.width = screenWidth * 133 / 360
                lp.height = LazyFactory.toPixelSize(lp.width * 0.56f)
                imageView.layoutParams = lp
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.bk0, parent, false)
        return FeedViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as FeedViewHolder
        val ad = item as AdItem
        val position = viewHolder.adapterPosition
        // -1 is RecyclerView.NO_POSITION, so a holder without a position gets no data.
        if (position == -1) return

        ad.onBind(viewHolder.itemView)
        viewHolder.item = ad

        // 绑定文字内容
        viewHolder.titleView.text = ad.hint
        viewHolder.subtitleView.text = ad.summary
        viewHolder.dateView.text = ad.title

        // 取第一个可用图片
        val bindings = ad.entries
        val imageView = viewHolder.imageView
        imageView.visibility = View.VISIBLE
        // Only the first entry is bound, and the tracker is attached only when an image exists.
        if (bindings.isNotEmpty()) {
            bindings[0].bind(imageView)
            viewHolder.tracker.attachTo(viewHolder.itemView)
        }
    }
}
