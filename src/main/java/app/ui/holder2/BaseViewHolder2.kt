/*
 * RecyclerView holder base whose subclasses fill the item view from one data item in bindData.
 */
package app.ui.holder2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(view: View): RecyclerView.ViewHolder(view) {

    abstract fun bindData(data: T)

}
