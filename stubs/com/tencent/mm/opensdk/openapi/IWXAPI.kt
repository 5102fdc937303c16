// Stand-in for the WeChat OpenSDK's IWXAPI (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.openapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq

interface IWXAPI {
    fun registerApp(appId: String?): Boolean

    fun isWXAppInstalled(): Boolean

    fun sendReq(req: BaseReq): Boolean

    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean
}
