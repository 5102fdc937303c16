package app.common.kit.android.support.log

import android.app.Application
import android.util.Log
import app.crash.log.CrashHandler

/** Installs the crash handler for this process; [processSuffix] is empty in the main process. */
class DXCRASH(
    val application: Application,
    val processSuffix: String,
    val debug: Boolean
) : Runnable {

    override fun run() {
        CrashHandler.install()
        if (debug) {
            Log.d("DXCRASH", "crash handler installed" + processSuffix)
        }
    }
}
