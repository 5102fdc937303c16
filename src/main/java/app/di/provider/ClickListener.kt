/*
 * Callback for a click on an ad item; the view may be null.
 */
package app.di.provider

import android.view.View

interface ClickListener {
    fun onAdClick(item: AdItem, view: View?)
}
