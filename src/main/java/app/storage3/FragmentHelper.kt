/*
 * Adds a fragment to a container or reveals it if it is already added, and removes fragments. Each
 * show call first writes two log lines naming the fragment and the container. Both paths open a
 * fresh transaction from the given FragmentManager.
 */
package app.storage3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

object FragmentHelper {
    init {
        Base64Codec.decode(byteArrayOf(), 140)
    }

    fun showFragment(fm: FragmentManager, fragment: Fragment, container: Int, tag: String) {
        AppConfig.info(
            Base64Codec.decode(byteArrayOf(), 87),
            StringDecoder.decode(byteArrayOf(), 115) + fragment + StringDecoder.decode(byteArrayOf(), 5) + container
        )
        AppConfig.info(
            Base64Codec.decode(byteArrayOf(), 203),
            Base64Codec.decode(byteArrayOf(), 32) + fragment + StringDecoder.decode(byteArrayOf(), 16) + container
        )
        val ft = fm.beginTransaction()
        // An already added fragment is only shown, not moved, so a different container argument is
        // ignored in that case.
        if (!fragment.isAdded) {
            // An empty tag is passed as null, so such fragments cannot be found by tag later.
            if (tag.isEmpty()) {
                ft.add(container, fragment, null).commit()
            } else {
                ft.add(container, fragment, tag).commit()
            }
        } else {
            // Plain commit() throws IllegalStateException if the host has already saved its state,
            // unlike remove below.
            ft.show(fragment).commit()
        }
    }

    fun remove(fm: FragmentManager, fragment: Fragment) {
        if (fragment.isAdded) {
            // commitAllowingStateLoss lets removal proceed after state is saved, at the risk of
            // the change being lost on restore.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
