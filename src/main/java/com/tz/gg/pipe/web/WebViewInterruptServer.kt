package com.tz.gg.pipe.web

import app.webview.bridge.WebViewCallbacks
import com.alibaba.android.arouter.facade.template.IProvider

/** Hands a web page the callbacks that add to it (such as an ad inside an article), by the page's key. */
interface WebViewInterruptServer : IProvider {

    fun createHandler(webKey: String): WebViewCallbacks
}
