// Stand-in for the WeChat OpenSDK's SendMessageToWX (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.modelmsg

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

object SendMessageToWX {
    class Req : BaseReq() {
        @JvmField
        var scene: Int = 0

        override fun getType(): Int = ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
    }

    class Resp : BaseResp() {
        override fun getType(): Int = ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
    }
}
