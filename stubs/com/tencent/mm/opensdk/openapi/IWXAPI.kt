// Stand-in for the WeChat OpenSDK's IWXAPI (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.openapi

interface IWXAPI {
    fun registerApp(appId: String?): Boolean
}
