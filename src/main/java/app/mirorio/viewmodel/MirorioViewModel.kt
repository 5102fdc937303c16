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

import oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0
import oooO00O0.oOOO0O0O.oo000oO
import oooO00O0.oOOo0oO0.oO0oo00O_2

/**
 * 刮刮乐ViewModel
 */
class MirorioViewModel : BaseViewModel() {

    companion object {
        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 38)
        }
    }

    val items = ArrayList<String>()

    lateinit var loadedData: GoldConfig
    var pageSize: Int = 30
    var counter: Int = 0

    val loadedLive = oO0oo00O_2<Boolean>()
    val messageLive = oO0oo00O_2<String>()
    val itemsLive = oO0oo00O_2<ArrayList<String>>()

    //领取的奖励类型
    val awardTypeLive = oO0oo00O_2<GameAwardType>()
    val flagLive = oO0oo00O_2<Boolean>()

    //刮卡进度
    val rateLive = oO0oo00O_2<Float>()
    val scaleLive = oO0oo00O_2<Float>()
    val progressLive = oO0oo00O_2<Float>()

    val dataLazy = oO0OOo0.oO00000o(DataHolderFactory)

    init {
        //提前初始化数据持有者
        dataHolder()
        val key = oo000oO.oo00oo0o(byteArrayOf(), 142)
        val observable = CacheManager.getInstance().withKey(key)
            .load(ClassRequest(key, GoldConfig::class.java))
        addDisposable(
            observable.O00O000O(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3)
                .oooooOO(oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO.oO0OOo0())
                .o000OOo(LoadSuccessConsumer(this), LoadErrorConsumer(this))
        )
        val range = IntRange(0, 9)
        for (i in 0..25) {
            var digit = range.random(Random)
            //首位数字不取0、1、2、4
            if (digit == 0 || digit == 1 || digit == 2 || digit == 4) {
                digit = 3
            }
            items.add(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 214) + oo000oO.oo00oo0o(byteArrayOf(), 79) + digit + range.random(Random) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 194) + range.random(Random) + range.random(Random) + range.random(Random) + range.random(Random) + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 182) + dataHolder().rulesLazy.value.pick())
            itemsLive.oooOoOOo(items)
        }
    }

    fun logger(): AppLog.Printer = AppLog.tag(MirorioViewModel::class.java.simpleName)

    /**
     * 重新刮卡,进度归零
     */
    fun restartScratch(type: GameAwardType) {
        rateLive.oooOoOOo(0f)
    }

    fun dataHolder(): LazyDataHolder = dataLazy.value

}
