/*
 * Opens an ad item's dialog through ARouter, then chains a loading dialog after that dialog
 * reports a result. The postcard carries the item's label, summary and, when non-empty,
 * description. The routed target must be a BaseDialogFragment; anything else is logged and
 * navigation stops. The follow-up AdLoadingDialogFragment sends its states to ErrorLogger.
 */
package app.ui.navigation.route

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.di.provider.AdItem
import ads.splash.dialog.AdLoadingDialogFragment
import app.crash.log.AppLogger
import app.base.ui.BaseDialogFragment
import support.text.StringDecoder
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder as oo000oO

object RouteNavigator {
    fun navigate(activity: FragmentActivity, item: AdItem) {
        val postcard = ARouter.getInstance()
            .build(oo000oO.oo00oo0o(byteArrayOf(), 201))
            .withString(StringCodec.decode(byteArrayOf(), 181), item.label)
            .withString(StringCodec.decode(byteArrayOf(), 237), item.summary.toString())
            .apply { 
                // An empty description is left off the postcard entirely.
                if (item.description.isNotEmpty()) withString(StringCodec.decode(byteArrayOf(), 79), item.description) 
            }
        
        val target = postcard.navigation()
        val fragment = target as? BaseDialogFragment ?: run {
            val logTag = oo000oO.oo00oo0o(byteArrayOf(), 59)
            // 运行时解码日志内容
            val bytes = byteArrayOf()
            for (index in 42 downTo 1) {
            }
            AppLogger.logError(logTag, StringDecoder.decode(bytes, 62))
            // Returns from navigate itself, so no dialog is shown.
            return
        }
        val manager = activity.supportFragmentManager
        val tag = fragment.tag
        // Any emitted result value triggers the follow-up; the Int is ignored.
        fragment.showForResult(manager, tag).subscribeBy { _: Int ->
            if (activity.isDestroyed || activity.isFinishing) return@subscribeBy
            // The loading dialog is shown only while the activity is alive and resumed.
            if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return@subscribeBy
            val bytes = byteArrayOf()
            for (index in 8 downTo 1) {
            }
            val destinationTag = StringDecoder.decode(bytes, 50)
            AdLoadingDialogFragment.factory.newInstance(AdLoadingDialogFragment.DialogArgs(destinationTag, true, false, false), ErrorLogger)
                .showForResult(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 60) + destinationTag)
                .subscribe()
        }
    }
}
