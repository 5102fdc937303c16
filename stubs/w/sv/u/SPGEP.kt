// Stand-in for the keep-alive service SDK that the main screen starts (a scrambled outside entry
// point): this host runs no keep-alive service, so starting it does nothing.
package w.sv.u

import android.content.Context
import android.content.Intent

object SPGEP {
    @JvmStatic
    fun startService(context: Context, intent: Intent?) {
    }
}
