/*
 * Forwards each item click, with its view, unchanged to the fragment's onItemClick.
 */
package app.di.provider

import android.view.View
import app.feed.adapter.ItemClickListener

class PageItemClickListener(val controller: RecyclerListFragment) : ItemClickListener {
    override fun onItemClick(item: AdItem, view: View) {
        controller.onItemClick(item, view)
    }
}
