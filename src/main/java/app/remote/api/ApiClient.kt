package app.remote.api

import activity.reward.config.ActivityConfig
import activity.reward.config.ActivityRewards
import activity.reward.config.ApiResponse
import activity.reward.config.RewardRecord
import activity.reward.config.RewardResponse
import activity.reward.config.VideoResponse
import activity.reward.config.WithdrawResponse
import app.coins.api.ApiFactory
import app.coins.model.AuthInfo
import app.coins.model.BaseParams
import app.coins.model.CoinsParams
import app.coins.model.EcpmParams
import app.coins.model.RewardRequest
import app.config.pool.AppProxy
import app.events.AdDialogLauncher
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder as SignBuilder
import app.util.text.TextLogHelper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import support.text.StringDecoder

class ApiClient {

    // Request bodies are sent as base64url-encoded JSON.
    suspend fun registerDevice(): RewardResponse {
        val sign = computeSignature()
        val params = applyCommonFields(BaseParams()).apply { this.sign = sign }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), 196).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().fetchCoinsConfig(body)
    }

    suspend fun fetchLoginInfo(): WithdrawResponse {
        val sign = computeSignature()
        val params = applyCommonFields(BaseParams()).apply { this.sign = sign }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(TextDecoder.decode(byteArrayOf(), 50).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().fetchHistory(body)
    }

    suspend fun checkout(coins: String, openId: String): WithdrawResponse {
        val pool = AppProxy
        val packageName = pool.getPackageName()
        val builder = StringBuilder().append(pool.getAppId()).append(pool.getDeviceModel())
            .append(pool.getChannel()).append("" + pool.getAndroidId()).append(pool.getSdkVersion()).append(coins)
            .append(packageName).append(openId)
        val payload = SignBuilder.build(byteArrayOf(), 120, builder)
        TextLogHelper.createLogger(StringDecoder.decode(byteArrayOf(), 142))
            .log(TextDecoder.decode(byteArrayOf(), 240) + payload + "]")
        val sign = payload.encodeUtf8().md5().hex()
        val params = applyCommonFields(CoinsParams()).apply {
            this.coins = coins
            this.packageName = pool.getPackageName()
            this.openId = openId
            this.sign = sign
        }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), 25).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().deductCoins(body)
    }

    suspend fun createOrder(type: String, coins: String, doubleReward: String, timestamp: String): RewardRecord {
        val sign = computeSignature(type, coins, doubleReward, timestamp)
        val params = applyCommonFields(RewardRequest()).apply {
            this.type = type
            this.coins = coins
            this.timestamp = timestamp
            this.doubleReward = doubleReward
            this.sign = sign
        }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), 101).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().withdraw(body)
    }

    suspend fun requestNonce(): ApiResponse<String> {
        val timestamp = System.currentTimeMillis().toString()
        val sign = computeSignature(timestamp, "", "", AdDialogLauncher.version.toString())
        val params = applyCommonFields(EcpmParams()).apply {
            this.sign = sign
            this.ecpm = AdDialogLauncher.version.toString()
            this.timestamp = timestamp
        }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(TextDecoder.decode(byteArrayOf(), 177).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().fetchContent(body)
    }

    suspend fun fetchItemList(): ApiResponse<ActivityConfig> {
        val sign = computeSignature()
        val params = applyCommonFields(BaseParams()).apply { this.sign = sign }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(TextDecoder.decode(byteArrayOf(), 170).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().fetchAppConfig(body)
    }

    suspend fun uploadFeedback(openId: String): VideoResponse {
        val timestamp = System.currentTimeMillis().toString()
        val pool = AppProxy
        val sign = computeSignature(timestamp, pool.getPackageName(), openId)
        val params = applyCommonFields(AuthInfo()).apply {
            this.sign = sign
            this.timestamp = timestamp
            this.openId = openId
            this.packageName = pool.getPackageName()
        }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), 12).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().getVideoReward(body)
    }

    suspend fun fetchSettings(): ApiResponse<ActivityRewards> {
        val sign = computeSignature()
        val params = applyCommonFields(BaseParams()).apply { this.sign = sign }
        val body = gson.toJson(params).encodeUtf8().base64Url()
            .toRequestBody(TextDecoder.decode(byteArrayOf(), 93).toMediaTypeOrNull())
        return ApiFactory.instance.createApi().queryCoins(body)
    }

    val gson: Gson
        get() = AppComponentHolder.baseAppComponent.getGson()

    fun <T : BaseParams> applyCommonFields(params: T): T {
        val pool = AppProxy
        params.appId = pool.getAppId()
        params.lsn = "" + pool.getAndroidId()
        params.projectId = pool.getDeviceModel()
        params.imei = pool.getSdkVersion()
        params.channel = pool.getChannel()
        return params
    }

    // Signature is the MD5 hex of the device fields followed by the given values.
    fun computeSignature(
        timestamp: String = "",
        packageName: String = "",
        openId: String = "",
        ecpm: String = ""
    ): String {
        val builder = StringBuilder()
        val pool = AppProxy
        builder.append(pool.getAppId())
        builder.append(pool.getDeviceModel())
        builder.append(pool.getChannel())
        builder.append("" + pool.getAndroidId())
        builder.append(pool.getSdkVersion())
        builder.append(timestamp)
        SignBuilder.appendAll(builder, packageName, openId, ecpm)
        val payload = SignBuilder.build(byteArrayOf(), 161, builder)
        TextLogHelper.createLogger(StringDecoder.decode(byteArrayOf(), 142))
            .log(TextDecoder.decode(byteArrayOf(), 103) + payload + "]")
        return payload.encodeUtf8().md5().hex()
    }

    companion object
}
