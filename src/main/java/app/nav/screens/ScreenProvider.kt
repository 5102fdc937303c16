/*
 * Declares an asynchronous availability check and nullable Fragment creation for screen sources.
 */
package app.nav.screens

import androidx.fragment.app.Fragment
import app.media.model.Callback

interface ScreenProvider {
    fun checkAvailable(callback: Callback<Boolean>)
    fun createScreen(label: Int, screen: String): Fragment?
}
