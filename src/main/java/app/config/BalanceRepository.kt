package app.config

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import activity.reward.config.ActivityConfig
import activity.reward.config.ActivityRewards
import activity.reward.config.RewardRecord
import activity.reward.config.RewardResponse
import activity.reward.config.WithdrawResponse
import app.wallet.util.ToastUtils
import app.remote.api.ApiClient
import com.mc.cpyr.running.common.bank.GoldType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The user's coin account on the coins server: login and balance. */
class BalanceRepository private constructor() {

    val apiClient by lazy { ApiClient() }

    /** Logs in to the coins server; true when it answered with success. */
    suspend fun login(): Boolean {
        val response = apiClient.fetchLoginInfo()
        if (response.code != 200) {
            createApiClient().log("login failed: code ${response.code} ${response.message}")
        } else {
            activityConfig = runCatching { apiClient.fetchItemList().data }.getOrNull() ?: activityConfig
        }
        return response.code == 200
    }

    fun createApiClient(): RequestLog = RequestLog

    fun checkContext(context: Context?) {
        when (context) {
            is Fragment, is FragmentActivity -> Unit
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    fun getFragmentManager(context: Context?): FragmentManager {
        return when (context) {
            is Fragment -> context.childFragmentManager
            is FragmentActivity -> context.supportFragmentManager
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope {
        return when (context) {
            is Fragment -> context.lifecycleScope
            is FragmentActivity -> context.lifecycleScope
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    /** The coin balance; each read of it at the coins server posts here. */
    class BalanceLiveData : MutableLiveData<Int>() {
        fun get(): Int = value ?: 0
    }

    /** Messages for the user about coin requests. */
    object Messages {
        fun post(message: String) = ToastUtils.showToast(message)
    }

    /** The day's counts of the user's coin account, read with the balance. */
    object DailyLoginRepository {
        fun getAccount(): ActivityRewards? = rewards
    }

    /** Log of the coins requests. */
    object RequestLog {
        fun log(message: String) {
            Log.d("BalanceRepository", message)
        }
    }

    companion object {
        val instance: BalanceRepository by lazy { BalanceRepository() }

        /** Set while a request is under way: one request at a time. */
        val running = AtomicBoolean(false)


        val intResult = BalanceLiveData()

        /** Set while a WeChat bind request is under way. */
        val bindRequested = AtomicBoolean(false)

        /** Each feature's counts of the day, read with the balance. */
        var rewards: ActivityRewards? = null

        fun messages(): Messages = Messages

        fun prepare(context: Context?) = instance.checkContext(context)

        fun httpClient(context: Context?): LifecycleCoroutineScope = instance.getLifecycleScope(context)

        fun apiService(context: Context?): ApiClient = instance.apiClient

        fun getBalanceValue(type: GoldType): Int? = if (type == GoldType.WATCH) rewards?.watch else null

        fun hasEnoughGold(type: GoldType): Boolean =
            (getBalanceValue(type) ?: 0) >= (getThresholdSource(type)?.attempts ?: 0)

        /** Reads the balance and the day's counts, and answers the withdraw tiers of the coins server. */
        fun fetchUserProfile(context: Context): LiveData<RewardResponse>? {
            val result = MutableLiveData<RewardResponse>()
            instance.getLifecycleScope(context).launch {
                try {
                    val settings = withContext(Dispatchers.IO) { instance.apiClient.fetchSettings() }
                    settings.data?.let {
                        rewards = it
                        intResult.value = it.amount?.toIntOrNull() ?: 0
                    }
                    result.value = withContext(Dispatchers.IO) { instance.apiClient.registerDevice() }
                } catch (e: Exception) {
                    RequestLog.log("withdraw tiers failed: ${e.message}")
                }
            }
            return result
        }

        /** Withdraws [coins] to the WeChat account [openId]; a withdraw the server takes lowers [intResult]. */
        fun fetchAccProfileRemote(context: Context, coins: String, openId: String): LiveData<WithdrawResponse>? {
            val result = MutableLiveData<WithdrawResponse>()
            instance.getLifecycleScope(context).launch {
                try {
                    val response = withContext(Dispatchers.IO) { instance.apiClient.checkout(coins, openId) }
                    if (response.code == 200) intResult.value = response.amount
                    result.value = response
                } catch (e: Exception) {
                    RequestLog.log("withdraw failed: ${e.message}")
                }
            }
            return result
        }

        /** Each feature's limits from the coins server's app config, fetched at login. */
        var activityConfig: ActivityConfig? = null

        fun getThresholdSource(type: GoldType): RetryPolicy? = activityConfig?.run {
            when (type) {
                GoldType.ANSWER -> getAnswer()
                GoldType.TURNTABLE -> getTurntable()
                GoldType.TURNTABLE_EXTRA -> getTurntableExtra()
                GoldType.LOGIN_DAILY -> getLoginDaily()
                GoldType.WELFARE -> getWelfare()
                GoldType.STEP_REWARD -> getEvtaTra()
                GoldType.GGL -> getGgl()
                GoldType.BUBBLE -> getBubble()
                else -> null
            }
        }

        /**
         * Posts an award of [amount] coins of [type] to the coins server; the record it answers (with [RewardRecord.label]
         * set to the amount) arrives in the returned data, or nothing when the server refuses.
         */
        fun fetchBalance(
            context: Context,
            type: GoldType,
            amount: String,
            isDouble: String = "0",
            timestamp: String = System.currentTimeMillis().toString()
        ): LiveData<RewardRecord>? {
            val result = MutableLiveData<RewardRecord>()
            instance.getLifecycleScope(context).launch {
                try {
                    val record = withContext(Dispatchers.IO) {
                        instance.apiClient.createOrder(type.value, amount, isDouble, timestamp)
                    }
                    if (record.code == 200) {
                        record.label = amount
                        result.value = record
                    } else {
                        RequestLog.log("award ${type.value} refused: code ${record.code} ${record.message}")
                    }
                } catch (e: Exception) {
                    RequestLog.log("award ${type.value} failed: ${e.message}")
                }
            }
            return result
        }
    }
}
