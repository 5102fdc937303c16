/*
 * Stores a RouteRequest in a shared NavigationHub and then opens a router path, so the opened page
 * can read the request back. Both functions create and publish the hub when none exists. They
 * register the request before navigating, so it is in place when the route starts.
 */
package app.webview.bridge

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import support.text.StringDecoder as Base64Codec
import support.text.StringDecoder
import core.router.navigation.page.fragment.hub.NavigationHub
import app.ui.base.RouteTarget
import core.router.navigation.page.fragment.navigator.impl.RouteNavigator
import app.router.RouteBuilder

// ── Helper functions ──────────────────────────────────────────────────────────
fun resolveRoute(request: RouteRequest): RouteTarget {
    val hub = NavigationHub.instance ?: NavigationHub(null).also { NavigationHub.instance = it }
    hub.register(Base64Codec.decode(byteArrayOf(), 164), request)
    val postcard = RouteBuilder.instance().build(Base64Codec.decode(byteArrayOf(), 191))
    // The cast is unchecked, so any other result from navigation() throws ClassCastException.
    return postcard.navigation() as RouteTarget
}

fun openRoute(context: Context?, request: RouteRequest) {
    val hub = NavigationHub.instance ?: NavigationHub(null).also { NavigationHub.instance = it }
    hub.register(StringDecoder.decode(byteArrayOf(), 163), request)
    // With a context, navigation goes through a RouteNavigator bound to that context; without one,
    // the global router starts the route.
    if (context != null) {
        val navigator = RouteNavigator(context)
        val postcard: Postcard = navigator.router.build(Base64Codec.decode(byteArrayOf(), 208))
        postcard.navigation(navigator.baseContext)
    } else {
        val postcard: Postcard = RouteBuilder.instance().build(Base64Codec.decode(byteArrayOf(), 95))
        postcard.navigation()
    }
}
