/*
 * Forwards an incoming intent to the Ayna activity, copying its data URI when present, and reports
 * priority -1 and a handle result of 0.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import app.core.intent.IntentHandler
import xi.oz.wx.Ayna

class DeepLinkRouter : IntentHandler {
    override fun getPriority(context: Context, intent: Intent): Int {
        return -1
    }

    override fun handle(context: Context, intent: Intent): Int {
        val target = Intent(context, Ayna::class.java)
        intent?.data?.let { target.data = it }
        context.startActivity(target)
        return 0
    }

}
