package app.error

import app.config.pool.AppProxy

object ErrorCodeHelper {

    @JvmStatic
    fun resolveCode(originalCode: Int): Int {
        val proxyDisabled = !AppProxy.instance.isStarted()
        return if (proxyDisabled) 1301 else originalCode
    }
}
