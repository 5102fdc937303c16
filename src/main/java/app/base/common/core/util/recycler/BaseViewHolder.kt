/*
 * A view holder on a binding's root view; subclasses fill it from an untyped model.
 */
package app.base.common.core.util.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(model: Any?, position: Int)
}
