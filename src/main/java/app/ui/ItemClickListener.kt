/*
 * Callback for a click on a list item, given the item, its view and its position.
 */
package app.ui

import android.view.View

interface ItemClickListener<T> {
    fun onItemClick(item: T, view: View, position: Int)
}
