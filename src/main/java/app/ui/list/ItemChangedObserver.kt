/*
 * Refreshes one row of the list fragment's adapter when the count state emits a row index.
 */
package app.ui.list

import androidx.lifecycle.Observer

class ItemChangedObserver<T>(val fragment: ListFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // A null value becomes -1 and so refreshes nothing, as does any index at or beyond the
        // current item count.
        val index = (t as Int?) ?: -1
        with(fragment) {
            val size = listModel.items.size
            if (index >= 0 && size > index) listModel.notifyItemChanged(index)
        }
    }
}
