/*
 * Initializer for the fragment's lazy adapter, creating a new SignInAdapter on each call.
 */
package app.ui.dialog.count

import app.evtatra.adapter.SignInAdapter

object SignInFragmentFactory : () -> SignInAdapter {
    override fun invoke() = SignInAdapter()
}
