package app.ui.navigation.route

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import app.di.provider.AdItem
import ads.splash.dialog.AdLoadingDialogFragment
import app.crash.log.AppLogger
import com.lib.core.base.dialog.BaseDialogFragment
import com.util.text.codec.core.StringCodec
import io.reactivex.rxjava3.kotlin.subscribeBy
import oooO00O0.oOOO0O0O.oo000oO

object RouteNavigator {
    fun navigate(activity: FragmentActivity, item: AdItem) {
        val postcard = ARouter.getInstance()
            .build(oo000oO.oo00oo0o(byteArrayOf(), 201))
            .withString(StringCodec.decode(byteArrayOf(), 181), item.label)
            .withString(StringCodec.decode(byteArrayOf(), 237), item.summary.toString())
            .apply { 
                if (item.description.isNotEmpty()) withString(StringCodec.decode(byteArrayOf(), 79), item.description) 
            }
        
        val target = postcard.navigation()
        val fragment = target as? BaseDialogFragment ?: run {
            val logTag = oo000oO.oo00oo0o(byteArrayOf(), 59)
            // 运行时解码日志内容
            val bytes = byteArrayOf()
            for (index in 42 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (62 xor bytes[0].toInt()).toByte()
            AppLogger.logError(logTag, String(bytes, Charsets.UTF_8))
            return
        }
        val manager = activity.supportFragmentManager
        val tag = fragment.tag
        fragment.showForResult(manager, tag).subscribeBy { _: Int ->
            if (activity.isDestroyed || activity.isFinishing) return@subscribeBy
            if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) return@subscribeBy
            val bytes = byteArrayOf()
            for (index in 8 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (50 xor bytes[0].toInt()).toByte()
            val destinationTag = String(bytes, Charsets.UTF_8)
            AdLoadingDialogFragment.factory.newInstance(AdLoadingDialogFragment.DialogArgs(destinationTag, true, false, false), ErrorLogger)
                .show(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 60) + destinationTag)
                .subscribe()
        }
    }
}
