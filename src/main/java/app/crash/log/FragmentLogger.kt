/*
 * Shows a fragment in a container with one FragmentManager transaction, after logging the fragment
 * and container id twice.
 */
package app.crash.log

import android.util.Log
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder

object FragmentLogger {

    init {
        // Decoded once at class load; the result is not used.
        StringDecoder.decode(byteArrayOf(), 29)
    }

    fun showFragment(manager: FragmentManager, fragment: Fragment,
                     @IdRes container: Int, tag: String) {
        Log.i(Base64Codec.decode(byteArrayOf(), 13),
            Base64Codec.decode(byteArrayOf(), 115) + fragment + StringDecoder.decode(byteArrayOf(), 99) + container)
        Log.i(StringDecoder.decode(byteArrayOf(), 217),
            Base64Codec.decode(byteArrayOf(), 51) + fragment + StringDecoder.decode(byteArrayOf(), 218) + container)
        val transaction = manager.beginTransaction()
        // Adding a fragment that is already added throws, so this branch only un-hides it and
        // ignores the container and tag.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag becomes null, so the fragment can't be found by tag.
            if (tag.isEmpty()) {
                transaction.add(container, fragment, null)
            } else {
                transaction.add(container, fragment, tag)
            }
        }
        // commit() runs asynchronously and throws if the state is already saved.
        transaction.commit()
    }
}
