package app.core.module.withdraw.data.request

import activity.reward.config.WithdrawResponse
import app.remote.api.ApiClient
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class RequestHelper {

    fun requestScope(client: CoroutineScope, name: String): CoroutineScope = client + CoroutineName(name)

    /** Sends the WeChat account [openId] to the coins server with an empty withdraw; null when it fails. */
    suspend fun bindWechat(api: ApiClient, openId: String): WithdrawResponse? =
        runCatching { withContext(Dispatchers.IO) { api.checkout("0", openId) } }.getOrNull()
}
