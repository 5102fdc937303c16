/*
 * Callback contract for reporting a tapped ad item with its anchor view.
 */
package app.feed.adapter

import android.view.View
import app.di.provider.AdItem

interface ItemClickListener {
    fun onItemClick(item: AdItem, anchorView: View)
}
