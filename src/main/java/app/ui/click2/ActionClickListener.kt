/*
 * Calls the fragment's loadTab on every click, whatever view was clicked.
 */
package app.ui.click2

import android.view.View

class ActionClickListener(val fragment: NewsMultiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadTab()
    }
}
