/*
 * Turns an incoming deep link URI's path into in-app navigation and then closes this activity. A
 * path with at least three "/"-separated pieces is read as an ad position plus a parameter and,
 * when the position matches a DeepLinkAd entry, is sent through ARouter. A shorter path is
 * resolved asynchronously by PageStore, and the returned route is opened through RouteNavigator
 * after a flag is set in NavigationHub.
 */
package app.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import app.cache.store2.PageStore
import app.base.kit.core.ui.activity.CoreActivity as BaseActivity
import core.router.navigation.page.fragment.navigator.impl.RouteNavigator
import core.router.navigation.page.fragment.hub.NavigationHub
import app.files.filter.CrashReporter as Logs
import com.tz.gg.kits.deeplink.DeepLinkAd
import support.text.StringDecoder as oO0OOo0
import support.text.StringDecoder as oo000oO

class DeepLinkActivity : BaseActivity() {

    override fun onCreate() {
        val uri = intent.data

        val path = uri?.path

        // 没带参数，直接退出
        if (path.isNullOrEmpty()) {
            Logs.tag(oo000oO.oo00oo0o(byteArrayOf(), 79)).w(oO0OOo0.oO0OOo0(byteArrayOf(), 58))
            finish()
            return
        }

        Logs.tag(oo000oO.oo00oo0o(byteArrayOf(), 79)).d(oo000oO.oo00oo0o(byteArrayOf(), 142) + path)

        // 路径第二段为广告位置，第三段为参数
        val qs = path.split("/")
        if (qs.size >= 3) {
            Logs.tag(oo000oO.oo00oo0o(byteArrayOf(), 79)).d(oO0OOo0.oO0OOo0(byteArrayOf(), 68) + qs[1] + oo000oO.oo00oo0o(byteArrayOf(), 49) + qs[2])
            // Only the first DeepLinkAd entry whose position equals qs[1] is used.
            val type = DeepLinkAd.values().firstOrNull {
                it.position == qs[1]
            }
            if (type != null) {
                ARouter.getInstance().build(oO0OOo0.oO0OOo0(byteArrayOf(), 52))
                    .withString(oo000oO.oo00oo0o(byteArrayOf(), 77), type.position)
                    .withString(oo000oO.oo00oo0o(byteArrayOf(), 172), qs[2])
                    .navigation()

                finish()
            } else {
                Logs.tag(oo000oO.oo00oo0o(byteArrayOf(), 79)).d(oO0OOo0.oO0OOo0(byteArrayOf(), 239) + path)
                finish()
            }
        } else {
            // For example, "/home" splits into ["", "home"], so it comes here and the whole path
            // is passed to fetchPage.
            PageStore.getInstance().fetchPage(path) {
                // When the fetched route is empty, nothing is opened and finish is not called.
                if (it.isNotEmpty()) {
                    NavigationHub.getInstance().put(oo000oO.oo00oo0o(byteArrayOf(), 236), true)
                    val navigator = RouteNavigator(this)
                    val postcard = navigator.router.build(it)
                    finish()
                    postcard.navigation(navigator.baseContext)
                }
            }
        }

    }

    companion object
}
