/*
 * Backs the scratch-card screen with LiveData fields that the UI observes. On construction it
 * creates the data holder and starts an asynchronous cache load of GoldConfig. The load's success
 * and error consumers then set loadedData and pageSize and publish the enabled flag and a message.
 * It also fills items with 26 generated strings, each ending in a value drawn from the rules pool,
 * and republishes the list after each addition. restartScratch resets only the scratch progress.
 */
package app.mirorio.viewmodel

import com.mc.cpyr.lib_common.dialog.GameAwardType

import java.util.ArrayList

import kotlin.random.Random

import app.base.converter.ClassRequest
import app.base.viewmodel.flow.BaseViewModel
import app.gold.model.GoldConfig
import app.kit.cache.core.manager.CacheManager
import app.kit.log.tree.AppLog
import app.text.codec.Base64Codec

import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

/**
 * 刮刮乐ViewModel
 */
class MirorioViewModel : BaseViewModel() {

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 38)
        }
    }

    /**
     * The same list instance is published through itemsLive, so observers see it grow in place.
     */
    val items = ArrayList<String>()

    /**
     * Assigned only by the load consumers, so reading it before the load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadedData: GoldConfig
    /**
     * Starts at 30 and is replaced by goldTarget when either load consumer runs.
     */
    var pageSize: Int = 30
    var counter: Int = 0

    val loadedLive = MutableLiveData<Boolean>()
    val messageLive = MutableLiveData<String>()
    val itemsLive = MutableLiveData<ArrayList<String>>()

    //领取的奖励类型
    val awardTypeLive = MutableLiveData<GameAwardType>()
    val flagLive = MutableLiveData<Boolean>()

    //刮卡进度
    val rateLive = MutableLiveData<Float>()
    val scaleLive = MutableLiveData<Float>()
    val progressLive = MutableLiveData<Float>()

    val dataLazy = lazy(DataHolderFactory)

    init {
        //提前初始化数据持有者
        dataHolder()
        val key = oo000oO.oo00oo0o(byteArrayOf(), 142)
        val observable = CacheManager.getInstance().withKey(key)
            .load(ClassRequest(key, GoldConfig::class.java))
        // The load runs on the IO scheduler, and results arrive on the main thread, where
        // LiveData.setValue may be called.
        addDisposable(
            observable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(LoadSuccessConsumer(this), LoadErrorConsumer(this))
        )
        val range = IntRange(0, 9)
        // The range 0..9 includes both ends, and the loop runs 26 times for i from 0 to 25.
        for (i in 0..25) {
            var digit = range.random(Random)
            //首位数字不取0、1、2、4
            if (digit == 0 || digit == 1 || digit == 2 || digit == 4) {
                digit = 3
            }
            // Joins decoded pieces, the leading digit, one random digit, a piece, four random
            // digits, another piece and the next rules-pool value into one string.
            items.add(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 214) + oo000oO.oo00oo0o(byteArrayOf(), 79) + digit + range.random(Random) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 194) + range.random(Random) + range.random(Random) + range.random(Random) + range.random(Random) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 182) + dataHolder().rulesLazy.value.nextValue())
            itemsLive.setValue(items)
        }
    }

    /**
     * Creates a printer tagged with the class's simple name on each call.
     */
    fun logger(): AppLog.Printer = AppLog.tag(MirorioViewModel::class.java.simpleName)

    /**
     * 重新刮卡,进度归零
     */
    fun restartScratch(type: GameAwardType) {
        // Only rateLive is reset; the other LiveData fields keep their current values.
        rateLive.setValue(0f)
    }

    /**
     * Reading the lazy value creates the holder once and returns that same instance on every later
     * call.
     */
    fun dataHolder(): LazyDataHolder = dataLazy.value

}
