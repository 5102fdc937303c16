// Stand-in for the WeChat OpenSDK's BaseResp (sign-in services are not rebuilt here).
package com.tencent.mm.opensdk.modelbase

import android.os.Bundle

abstract class BaseResp {
    @JvmField
    var errCode: Int = 0

    @JvmField
    var errStr: String? = null

    @JvmField
    var transaction: String? = null

    abstract fun getType(): Int

    open fun toBundle(bundle: Bundle) {
        bundle.putInt("_wxapi_command_type", getType())
        bundle.putInt("_wxapi_baseresp_errcode", errCode)
        bundle.putString("_wxapi_baseresp_errstr", errStr)
        bundle.putString("_wxapi_baseresp_transaction", transaction)
    }

    open fun fromBundle(bundle: Bundle) {
        errCode = bundle.getInt("_wxapi_baseresp_errcode")
        errStr = bundle.getString("_wxapi_baseresp_errstr")
        transaction = bundle.getString("_wxapi_baseresp_transaction")
    }

    /**
     * Only three codes are defined here, while the OpenSDK's ErrCode also has ERR_COMM (-1),
     * ERR_SENT_FAILED (-3) and others.
     */
    object ErrCode {
        const val ERR_OK = 0
        const val ERR_USER_CANCEL = -2
        const val ERR_AUTH_DENIED = -4
    }
}
