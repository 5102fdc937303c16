// Stand-in for the WeChat OpenSDK's BaseReq (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.modelbase

import android.os.Bundle

abstract class BaseReq {
    @JvmField
    var transaction: String? = null

    abstract fun getType(): Int

    open fun toBundle(bundle: Bundle) {
        bundle.putInt("_wxapi_command_type", getType())
        bundle.putString("_wxapi_basereq_transaction", transaction)
    }
}
