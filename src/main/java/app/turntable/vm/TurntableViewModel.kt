/*
 * Holds turntable state in LiveData: the current config, spin count, reward list and draw result.
 * ConfigConsumer and ErrorConsumer fill configLiveData and spinCount. refresh serializes either
 * the current config or, after a day change, a fresh default, and sends it in an HTTP request. The
 * request's result is only logged on the main thread. defaultConfig builds the three-tier reward
 * set used whenever no valid saved config exists.
 */
package app.turntable.vm

import androidx.lifecycle.MutableLiveData

import app.base.viewmodel.flow.BaseViewModel
import app.config.pool.WeightedPool
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter
import app.home.model.TurntableConfig
import app.home.model.TurntableConfig.RewardItem
import app.net.ApiResponse
import app.net.OkHttpRequest
import app.text.codec.Base64Codec
import support.text.StringDecoder
import app.turntable.strings.StringTable
import ui.animation.DateUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

/**
 * 大转盘viewModel
 */
class TurntableViewModel : BaseViewModel() {
    /**
     * This starts with no value, so observers and refresh see null until a consumer sets it.
     */
    val configLiveData =
        MutableLiveData<TurntableConfig>(
        )

    val spinCount = MutableLiveData<Int>(
        30
    )

    val itemList = MutableLiveData<List<RewardItem>>()

    val resultLive = MutableLiveData<WeightedPool.WeightedItem<Int>>()

    /**
     * The first access creates the table, which runs StringTable's companion initializer once.
     */
    val stringTable: StringTable by lazy { StringTable() }

    fun logger(): CrashReporter.Logger {
        return CrashReporter.forTag(StringDecoder.decode(byteArrayOf(), 4))
    }

    /**
     * 提交配置
     */
    fun submitConfig(
        config: TurntableConfig?
    ) {
        // A null config sends nothing.
        if (config == null) {
            return
        }
        val bean = AppComponentHolder.baseAppComponent.gson()
            .toJson(config)
        // Creates the lazily held table before the request is sent
        val table = stringTable
        // The whole config goes out as one JSON parameter. Success and failure are only logged, so
        // the response never changes any LiveData.
        addDisposable(
            OkHttpRequest.create()
                .param(StringDecoder.decode(byteArrayOf(), 212), bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<ApiResponse> { _ ->
                        logger().info(
                            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 189)
                        )
                    },
                    Consumer<Throwable> { throwable ->
                        logger().error(
                            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 120) + throwable.message
                        )
                    }
                ))
    }

    /**
     * refresh only submits; it never writes configLiveData, even when it sends a default in place
     * of a stale config.
     */
    fun refresh() {
        if (
            DateUtils.isDifferentDay(configLiveData.value?.lastSpinTime)
        ) {
            submitConfig(defaultConfig())
        } else {
            submitConfig(configLiveData.getValue())
        }

    }

    /**
     * 默认配置，不查询后端配置
     */
    fun defaultConfig(): TurntableConfig {
        // A new list is built on every call, so each returned config owns its own reward items.
        val dailyRewards = ArrayList<RewardItem>()
        dailyRewards.add(RewardItem(1, 0, 5, false))
        dailyRewards.add(RewardItem(5, 0, 10, false))
        dailyRewards.add(RewardItem(10, 0, 15, false))

        // showButton is false; the other positional values are literal defaults whose meaning is
        // defined by TurntableConfig.
        val config =
            TurntableConfig(
                showButton = false,
                0,
                0,
                0,
                dailyRewards,
                15
            )
        return config
    }


}
