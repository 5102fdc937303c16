package app.storage3

import android.content.Context
import qbf.dv.g.Mpir

object ContextHolder {
	val context: Context
		get() = Mpir.appContext
}
