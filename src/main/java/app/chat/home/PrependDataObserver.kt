/*
 * Inserts a non-empty list at the top of the chat adapter and reports it as a range insert at
 * position 0.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment
import androidx.lifecycle.Observer as ValueObserver

class PrependDataObserver<T>(val homeFragment: HomeFragment) : ValueObserver<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val newData = t as List<Nothing>
        if (newData.isNotEmpty()) {
            val adapter = homeFragment.chatAdapter()
            adapter.items.addAll(0, newData)
            adapter.notifyItemRangeInserted(0, newData.size)
            // Equal sizes mean the adapter was empty, for example 5 new items giving 5.
            if (adapter.items.size == newData.size) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
