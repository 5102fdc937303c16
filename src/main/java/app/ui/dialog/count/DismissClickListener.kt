/*
 * Close-button listener; the fragment's dismissAllowingStateLoss also reports the dismiss event.
 */
package app.ui.dialog.count

import android.view.View

class DismissClickListener(private val fragment: SignInDialogFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            fragment.dismissAllowingStateLoss()
        }
    }
