// Stand-in for the WeChat OpenSDK's WXAPIFactory (sign-in services are not rebuilt here): WeChat is
// not installed on this host, so the api it makes registers nothing.
package com.tencent.mm.opensdk.openapi

import android.content.Context

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context?, appId: String?): IWXAPI = NotInstalledApi

    private object NotInstalledApi : IWXAPI {
        override fun registerApp(appId: String?): Boolean = false
    }
}
