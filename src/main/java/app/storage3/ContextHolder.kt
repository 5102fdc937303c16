/*
 * Gives the application Context by asking AppContextProvider on every read; nothing is cached
 * here.
 */
package app.storage3

import android.content.Context
import app.context.AppContextProvider

object ContextHolder {
	val context: Context
		get() = AppContextProvider.getAppContext()
}
