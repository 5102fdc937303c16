/*
 * Shows a list of PrioritizedItem rows, each with an icon, a title and a status area made of a
 * count label, a progress bar and a status text. bindData picks one of three displays: loading, a
 * count band, or a missing-count state. The choice depends on showCounter and the item's state.
 * The count band and its text color both come from item.priority through the same numeric ranges,
 * and colorForCount is shared by the count and missing-count paths.
 */
package app.ui.choice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.gallery.model.PrioritizedItem
import app.mvvm.base.BaseBindingAdapter
import app.text.codec.Base64Codec
import app.ui.binding2.StatusBinding
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder

class StatusAdapter : BaseBindingAdapter<PrioritizedItem>() {
    /**
     * While false, every row shows the loading display, whatever its state. Rows already on screen
     * only change after they are bound again.
     */
    var showCounter = false

    inner class StatusViewHolder(view: View) : BindingViewHolder<PrioritizedItem, StatusBinding>(view) {
        override fun bindData(item: PrioritizedItem) {
            val statusBinding = binding as StatusBinding
            // The item's index is used directly as the drawable resource id.
            statusBinding.iconView.setImageResource(item.index)
            statusBinding.titleView.text = item.title
            if (!showCounter) {
                showLoading()
                return
            }
            // A state of 1 shows loading and 2 shows the count. Any other state, such as 0 or 3,
            // shows the missing-count display.
            when (item.state) {
                1 -> showLoading()
                2 -> bindCount(item)
                else -> showMissingCount(item)
            }
        }

        fun showMissingCount(item: PrioritizedItem) {
            val statusBinding = binding as StatusBinding
            val countView = statusBinding.countView
            if (showCounter) {
                countView.text = StringDecoder.decode(byteArrayOf(), 153)
                countView.visibility = View.VISIBLE
                // The color still follows item.priority, so a negative priority falls through to
                // the fallback color in colorForCount.
                val color = colorForCount(this@StatusAdapter, item.priority, countView)
                countView.setTextColor(color)
            } else {
                countView.visibility = View.GONE
            }
            statusBinding.progressBar.visibility = View.GONE
            statusBinding.statusView.text = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 84)
            statusBinding.statusView.setTextColor(
                ResourcesCompat.getColor(statusBinding.statusView.resources, R.color.hf8, null)
            )
            statusBinding.statusView.visibility = View.VISIBLE
        }

        fun showLoading() {
            val statusBinding = binding as StatusBinding
            // INVISIBLE hides the count label but keeps its space, so the row layout does not
            // shift while loading.
            statusBinding.countView.visibility = View.INVISIBLE
            statusBinding.progressBar.visibility = View.VISIBLE
            statusBinding.statusView.text = Base64Codec.decodeBase64Decrypt(
                byteArrayOf(), 113
            )
            val loadingColor = ResourcesCompat.getColor(
                statusBinding.statusView.resources, R.color.lcu, null
            )
            statusBinding.statusView.setTextColor(loadingColor)
        }

        private fun bindCount(item: PrioritizedItem) {
            val statusBinding = binding as StatusBinding
            val count = item.priority
            // Negative counts go to the missing-count display instead of a count band.
            if (count <= -1) {
                showMissingCount(item)
                return
            }
            val countView = statusBinding.countView
            // The label is picked by range. For example, a count of 45 falls in 31..50, and any
            // count above 500 takes the else branch.
            countView.text = when (count) {
                in Int.MIN_VALUE..-1 -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 185)
                in 0..30 -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 117)
                in 31..50 -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 136)
                in 51..100 -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 41)
                in 101..200 -> StringDecoder.decode(byteArrayOf(), 69)
                in 201..500 -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 93)
                else -> Base64Codec.decodeBase64Decrypt(byteArrayOf(), 176)
            }
            countView.visibility = View.VISIBLE
            // For a count of 45 this gives R.color.oyi. For 600 no range matches, so it gives
            // R.color.hf8.
            val color = colorForCount(this@StatusAdapter, count, countView)
            countView.setTextColor(color)
            // Clearing the background prevents a recycled row from keeping a background set on an
            // earlier binding.
            countView.background = null
            statusBinding.progressBar.visibility = View.GONE
            // The status text shows the raw number, such as "45", next to the band label.
            statusBinding.statusView.text = "$count"
            statusBinding.statusView.setTextColor(
                ResourcesCompat.getColor(statusBinding.statusView.resources, R.color.lcu, null)
            )
            statusBinding.statusView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.fmv, parent, false)
        return StatusViewHolder(itemView)
    }

    /**
     * colorForCount maps a count to a color resource with the same bands bindCount uses for its
     * labels. Counts that are negative or above 500 match no band and return R.color.hf8.
     */
    companion object {
        /**
         * Text color for the range the count falls in.
         */
        @JvmStatic
        fun colorForCount(adapter: StatusAdapter, it: Int, view: View): Int {
            val resources = view.context.resources
            when (it) {
                in 0..30 -> return ResourcesCompat.getColor(resources, R.color.wt, null)
                in 31..50 -> return ResourcesCompat.getColor(resources, R.color.oyi, null)
                in 51..100 -> return ResourcesCompat.getColor(resources, R.color.r5i, null)
                in 101..200 -> return ResourcesCompat.getColor(resources, R.color.j1r, null)
                in 201..500 -> return ResourcesCompat.getColor(resources, R.color.oab, null)
            }
            return ResourcesCompat.getColor(resources, R.color.hf8, null)
        }
    }
}
