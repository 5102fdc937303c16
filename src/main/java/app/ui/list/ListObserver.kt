/*
 * Puts each list emitted by the list state into the fragment's adapter.
 */
package app.ui.list

import androidx.lifecycle.Observer
import app.ui.databinding3.FrameContainerBase

class ListObserver<T>(val host: ListFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val list = t as List<Any>
        with(host) {
            with(binding as FrameContainerBase) {
                // The adapter is attached on the first emission, so the RecyclerView shows nothing
                // until data arrives.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = listModel
                }
            }
            listModel.items = list
            // Rebinds every row, because the list is replaced as a whole.
            listModel.notifyDataSetChanged()
        }
    }
}
