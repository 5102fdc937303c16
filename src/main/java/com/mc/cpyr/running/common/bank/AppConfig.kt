/*
 * AppConfig keeps the cached reward counts and limit configuration, and runs three request flows
 * that share one busy flag, one lazy ApiClient and the same sequence of steps. Each flow checks
 * busy, validates the context, takes a FragmentManager and lifecycle scope from it, sets busy,
 * shows a LoadingDialogFragment and returns a LiveData at once. Only when the dialog emits -1 does
 * it call the API, post the result, dismiss the dialog and clear busy. The count, limit and
 * isReached helpers select a field by GoldType ordinal and read or write the cached responses,
 * which are null until assigned.
 */
package com.mc.cpyr.running.common.bank

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import activity.reward.config.ActivityConfig
import activity.reward.config.ActivityRewards
import activity.reward.config.ApiResponse
import activity.reward.config.RewardRecord
import activity.reward.config.RewardResponse
import app.activity.reward.config.RewardResult
import app.common.log.LoggerFactory
import app.files.filter.CrashReporter.Logger
import app.common.task.runner
import app.pop.dialog.LoadingDialogFragment
import app.remote.api.ApiClient
import app.text.codec.Base64Codec
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder as oo000oO

/**
 * 金币配置与余额数据，按金币类型读写次数和次数上限
 */
object AppConfig {
    var configText = oo000oO.oo00oo0o(byteArrayOf(), 238)

    var limit = 10000

    /** 请求进行中标记，同一时间只允许一个请求 */
    val busy = AtomicBoolean(false)

    /**
     * Built on the first request and then shared by updateBalance, fetchRewardResponse and
     * fetchRewardResult.
     */
    val apiClient by lazy { ApiClient() }

    var counter = 0

    // 次数数据、次数上限配置
    var rewardsResponse: ApiResponse<ActivityRewards>? = null
    /**
     * retryPolicy reads configResponse, and currentCount and setCount use rewardsResponse. While
     * either is null, reads give null or 0 and setCount writes nothing.
     */
    var configResponse: ApiResponse<ActivityConfig>? = null

    val countLiveData = MutableLiveData<Int>()

    var enabled = true

    // 类型 0 的次数被设置为预设值时为 true
    var type0CountMatched = false

    init {
        // 启动时创建一次，实例不保留
        MutableLiveData(false)
    }

    /**
     * 更新金币余额
     *
     * @param context FragmentActivity 或 Fragment
     * @param goldType 金币类型
     * @param activityId 活动ID
     * @return 结果数据；已有请求进行中时返回 null
     */
    fun updateBalance(
        context: Context,
        goldType: GoldType,
        activityId: String,
        eventKey: String = oo000oO.oo00oo0o(byteArrayOf(), 211),
        caid: String = System.currentTimeMillis().toString(),
    ): LiveData<RewardRecord>? {
        // A second call made while a request is pending gets null rather than being queued, so
        // callers must handle a null return.
        if (busy.get()) {
            logger().d(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 166))
            return null
        }

        logger().d(oo000oO.oo00oo0o(byteArrayOf(), 145))

        val safeContext = WeakReference(context).get()
        // Throws IllegalArgumentException for anything other than a Fragment or FragmentActivity,
        // before busy is set, so an invalid context leaves the flag unchanged.
        checkContext(safeContext)

        val fm = fragmentManagerOf(safeContext)
        val scope = scopeOf(safeContext)
        // From here on, every request method returns null until the second runner step below
        // clears the flag.
        busy.compareAndSet(false, true)
        val loading = LoadingDialogFragment()
        var currentActivityId = activityId

        val rewardRecordLive = MutableLiveData<RewardRecord>()

        // The returned LiveData stays empty until the dialog emits -1 and the API call finishes.
        // The subscriber ignores every other code.
        loading.showForResult(fm, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 207))
            .subscribeBy { code: Int ->
                // -1 表示可以开始请求
                if (code == -1) {
                    // The first step performs the API call and posts the record. The second step,
                    // declared after it, dismisses the dialog and releases busy.
                    scope.runner {
                        step {
                            val record = apiClient.updateBalance(eventKey, goldType, currentActivityId, caid)
                            currentActivityId = record.activityId
                            // postValue is used because this may run off the main thread.
                            // Observers receive the value on the main thread.
                            rewardRecordLive.postValue(record)
                        }
                        step {
                            loading.dismissAllowingStateLoss()
                            busy.compareAndSet(true, false)
                        }
                    }
                }
            }

        return rewardRecordLive
    }

    /** 拉取激励数据；已有请求进行中时返回 null */
    fun fetchRewardResponse(context: Context): LiveData<RewardResponse>? {
        if (busy.get()) {
            logger().d(oo000oO.oo00oo0o(byteArrayOf(), 200))
            return null
        }

        val safeContext = WeakReference(context).get()
        checkContext(safeContext)
        val fm = fragmentManagerOf(safeContext)
        val scope = scopeOf(safeContext)
        busy.compareAndSet(false, true)
        val loading = LoadingDialogFragment()

        val rewardResponseLive = MutableLiveData<RewardResponse>()

        loading.showForResult(fm, oo000oO.oo00oo0o(byteArrayOf(), 107))
            .subscribeBy { code: Int ->
                if (code == -1) {
                    // The API call runs on the IO dispatcher inside the context's lifecycle scope.
                    // Posting, dismissing and releasing busy happen in that order in the same
                    // coroutine.
                    scope.launch(Dispatchers.IO) {
                        rewardResponseLive.postValue(apiClient.fetchRewardResponse())
                        loading.dismissAllowingStateLoss()
                        busy.compareAndSet(true, false)
                    }
                }
            }

        return rewardResponseLive
    }

    /** 按金币类型读取当前次数 */
    fun currentCount(goldType: GoldType): Int? {
        // Types 0 and 1 are stored as strings and parsed, so a missing or unparsable value gives
        // 0. For example, "abc" becomes 0. Other types return the stored Int, or null when no data
        // is cached. Type 20 always gives null, and an ordinal above 23 throws.
        return when (goldType.ordinal) {
            0 -> rewardsResponse?.data?.timesOfType0()?.toIntOrNull() ?: 0
            1 -> rewardsResponse?.data?.timesOfType1()?.toIntOrNull() ?: 0
            2 -> rewardsResponse?.data?.timesOfType2()
            3 -> rewardsResponse?.data?.timesOfType3()
            4 -> rewardsResponse?.data?.timesOfType4()
            5 -> rewardsResponse?.data?.timesOfType5()
            6 -> rewardsResponse?.data?.timesOfType6()
            7 -> rewardsResponse?.data?.timesOfType7()
            8 -> rewardsResponse?.data?.timesOfType8()
            9 -> rewardsResponse?.data?.timesOfType9()
            10 -> rewardsResponse?.data?.timesOfType10()
            11 -> rewardsResponse?.data?.timesOfType11()
            12 -> rewardsResponse?.data?.timesOfType12()
            13 -> rewardsResponse?.data?.timesOfType13()
            14 -> rewardsResponse?.data?.timesOfType14()
            15 -> rewardsResponse?.data?.timesOfType15()
            16 -> rewardsResponse?.data?.timesOfType16()
            17 -> rewardsResponse?.data?.timesOfType17()
            18 -> rewardsResponse?.data?.timesOfType18()
            19 -> rewardsResponse?.data?.timesOfType19()
            20 -> null
            21 -> rewardsResponse?.data?.timesOfType21()
            22 -> rewardsResponse?.data?.timesOfType22()
            23 -> rewardsResponse?.data?.timesOfType23()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** 拉取指定参数的激励结果；已有请求进行中时返回 null */
    fun fetchRewardResult(context: Context, key: String, value: String): LiveData<RewardResult>? {
        if (busy.get()) {
            logger().d(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 218))
            return null
        }

        val safeContext = WeakReference(context).get()
        checkContext(safeContext)
        val fm = fragmentManagerOf(safeContext)
        val scope = scopeOf(safeContext)
        busy.compareAndSet(false, true)
        val loading = LoadingDialogFragment()

        val rewardResultLive = MutableLiveData<RewardResult>()

        loading.showForResult(fm, oo000oO.oo00oo0o(byteArrayOf(), 30))
            .subscribeBy { code: Int ->
                if (code == -1) {
                    scope.launch(Dispatchers.IO) {
                        // key and value are passed unchanged to the client, and its result is
                        // posted as the single value of this LiveData.
                        rewardResultLive.postValue(apiClient.fetchRewardResult(key, value))
                        loading.dismissAllowingStateLoss()
                        busy.compareAndSet(true, false)
                    }
                }
            }

        return rewardResultLive
    }

    /** 设置金币类型的当前次数 */
    fun setCount(goldType: GoldType, value: Int) {
        // Mirrors currentCount. Types 0 and 1 are written as strings and the rest as Ints. Type 20
        // and any unknown ordinal are ignored without an error.
        when (goldType.ordinal) {
            0 -> {
                // Recomputed on every type-0 write, even when rewardsResponse is null and nothing
                // is stored.
                this.type0CountMatched = value.toString() == oo000oO.oo00oo0o(byteArrayOf(), 209)
                rewardsResponse?.data?.setTimesOfType0(value.toString())
            }

            1 -> rewardsResponse?.data?.setTimesOfType1(value.toString())
            2 -> rewardsResponse?.data?.setTimesOfType2(value)
            3 -> rewardsResponse?.data?.setTimesOfType3(value)
            4 -> rewardsResponse?.data?.setTimesOfType4(value)
            5 -> rewardsResponse?.data?.setTimesOfType5(value)
            6 -> rewardsResponse?.data?.setTimesOfType6(value)
            7 -> rewardsResponse?.data?.setTimesOfType7(value)
            8 -> rewardsResponse?.data?.setTimesOfType8(value)
            9 -> rewardsResponse?.data?.setTimesOfType9(value)
            10 -> rewardsResponse?.data?.setTimesOfType10(value)
            11 -> rewardsResponse?.data?.setTimesOfType11(value)
            12 -> rewardsResponse?.data?.setTimesOfType12(value)
            13 -> rewardsResponse?.data?.setTimesOfType13(value)
            14 -> rewardsResponse?.data?.setTimesOfType14(value)
            15 -> rewardsResponse?.data?.setTimesOfType15(value)
            16 -> rewardsResponse?.data?.setTimesOfType16(value)
            17 -> rewardsResponse?.data?.setTimesOfType17(value)
            18 -> rewardsResponse?.data?.setTimesOfType18(value)
            19 -> rewardsResponse?.data?.setTimesOfType19(value)
            21 -> rewardsResponse?.data?.setTimesOfType21(value)
            22 -> rewardsResponse?.data?.setTimesOfType22(value)
            23 -> rewardsResponse?.data?.setTimesOfType23(value)
            else -> {}
        }
    }

    /** 获取金币类型的次数上限配置 */
    fun retryPolicy(goldType: GoldType): RetryPolicy? {
        return when (goldType.ordinal) {
            // A null policy makes isReached compare against a limit of 0, so these types count as
            // reached whenever their count is at least 0.
            0, 1, 18 -> null
            2 -> configResponse?.data?.policyOfType2()
            3 -> configResponse?.data?.policyOfType3()
            4 -> configResponse?.data?.policyOfType4()
            5 -> configResponse?.data?.policyOfType5()
            6 -> configResponse?.data?.policyOfType6()
            7 -> configResponse?.data?.policyOfType7()
            8 -> configResponse?.data?.policyOfType8()
            9 -> configResponse?.data?.policyOfType9()
            10 -> configResponse?.data?.policyOfType10()
            11 -> configResponse?.data?.policyOfType11()
            12 -> configResponse?.data?.policyOfType12()
            13 -> configResponse?.data?.policyOfType13()
            14 -> configResponse?.data?.policyOfType14()
            15 -> configResponse?.data?.policyOfType15()
            16 -> configResponse?.data?.policyOfType16()
            17 -> configResponse?.data?.policyOfType17()
            19 -> {
                // Type 19 has no stored policy object. This one re-reads attemptsOfType19 from
                // configResponse on each access to attempts.
                object : RetryPolicy {
                    // 未配置或无法解析时为 5
                    override val attempts: Int
                        get() = configResponse?.data?.attemptsOfType19()?.toIntOrNull() ?: 5
                    override val delayMillis: Long get() = 0L
                    override val maxAttempts: Int get() = 0
                }
            }

            20 -> configResponse?.data?.policyOfType20()
            21, 22, 23 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** 检查金币类型的当前次数是否已达到上限 */
    fun isReached(goldType: GoldType): Boolean {
        // Null counts and missing policies both become 0. Type 19 with no config has a limit of 5,
        // so a count of 3 gives false and a count of 5 gives true. Type 0 has no policy, so it
        // always gives true, because every count is at least 0.
        return (currentCount(goldType) ?: 0).let {
            it >= (retryPolicy(goldType)?.attempts ?: 0)
        }
    }

    fun rewards(): ActivityRewards? {
        // Returns the cached data directly. The result is null when rewardsResponse or its data is
        // unset.
        return rewardsResponse?.data
    }

    fun logger(): Logger {
        // The logger is looked up by LoggerFactory on every call rather than being kept in a
        // field.
        return LoggerFactory.get(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 224))
    }

    /**
     * 根据上下文获取对应的生命周期协程作用域
     *
     * @param context 上下文参数，可以是Fragment或FragmentActivity
     * @return 该Fragment或Activity的lifecycleScope
     * @throws IllegalArgumentException 当上下文既不是Fragment也不是FragmentActivity时抛出
     */
    fun scopeOf(context: Any?): LifecycleCoroutineScope {
        // Coroutines launched in the returned scope are cancelled when that Fragment's or
        // Activity's lifecycle is destroyed.
        return when (context) {
            is Fragment -> context.lifecycleScope
            is FragmentActivity -> context.lifecycleScope
            else -> throw IllegalArgumentException(
                oo000oO.oo00oo0o(
                    byteArrayOf(), 172
                )
            )
        }
    }

    /**
     * 根据上下文获取对应作用域的FragmentManager实例
     * 
     * 根据传入的上下文类型(Fragment或FragmentActivity)来确定最合适的FragmentManager：
     * - Fragment: 返回该Fragment的子FragmentManager
     * - FragmentActivity: 返回该Activity的FragmentManager
     * 
     * @param context 上下文参数，可以是Fragment或FragmentActivity
     * @return 对应作用域的FragmentManager实例
     * @throws IllegalArgumentException 当上下文既不是Fragment也不是FragmentActivity时抛出
     */
    fun fragmentManagerOf(context: Any?): FragmentManager {
        // For a Fragment, the child manager attaches the loading dialog to that Fragment rather
        // than to its host Activity.
        return when (context) {
            is Fragment -> context.childFragmentManager
            is FragmentActivity -> context.supportFragmentManager
            else -> throw IllegalArgumentException(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(), 61
                )
            )
        }
    }

    /**
     * Uses the same type test as scopeOf and fragmentManagerOf. The request methods call it first
     * so that a bad context fails before any dialog or flag change.
     */
    fun checkContext(context: Any?) {
        when (context) {
            is Fragment, is FragmentActivity -> {
                // 有效类型，无需做任何处理
            }

            else -> throw IllegalArgumentException(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 116)
            )
        }
    }
}
