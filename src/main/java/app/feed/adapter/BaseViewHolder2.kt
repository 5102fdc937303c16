/*
 * Base RecyclerView holder that remembers whichever item it currently shows.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // 当前绑定的数据
    var item: Any? = null
}
