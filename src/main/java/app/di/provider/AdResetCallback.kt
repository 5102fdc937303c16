package app.di.provider

import app.ads.common.Loggers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object AdResetCallback : Consumer<Any> {
    override fun accept(page: Any) {
        (page as Disposable)
        val logger = Loggers.primaryConfigCopy
        // the tag text is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 26
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (219 xor bs[0].toInt()).toByte()
        logger.setTag(String(bs, Charsets.UTF_8))
    }
}
