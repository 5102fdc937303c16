// Stand-in for the WeChat OpenSDK's command types (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.constants

object ConstantsAPI {
    const val COMMAND_SENDAUTH = 1
    const val COMMAND_SENDMESSAGE_TO_WX = 2
}
