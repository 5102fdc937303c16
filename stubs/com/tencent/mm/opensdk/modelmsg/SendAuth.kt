// Stand-in for the WeChat OpenSDK's SendAuth (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.modelmsg

import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

object SendAuth {
    /**
     * Unlike the OpenSDK's Req, this one does not override toBundle, so scope and state never
     * reach the bundle.
     */
    class Req : BaseReq() {
        @JvmField
        var scope: String? = null

        @JvmField
        var state: String? = null

        override fun getType(): Int = ConstantsAPI.COMMAND_SENDAUTH
    }

    class Resp : BaseResp() {
        @JvmField
        var code: String? = null

        @JvmField
        var state: String? = null

        override fun getType(): Int = ConstantsAPI.COMMAND_SENDAUTH

        override fun toBundle(bundle: Bundle) {
            super.toBundle(bundle)
            bundle.putString("_wxapi_sendauth_resp_token", code)
            bundle.putString("_wxapi_sendauth_resp_state", state)
        }

        override fun fromBundle(bundle: Bundle) {
            super.fromBundle(bundle)
            code = bundle.getString("_wxapi_sendauth_resp_token")
            state = bundle.getString("_wxapi_sendauth_resp_state")
        }
    }
}
