package app.signin.vm

import app.files.filter.CrashReporter
import app.files.model.ResultEvent
import app.util.codec.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.strings.StringDecoder

class ResultLogger<T> : Consumer<Any> {
    companion object {
        val instance = ResultLogger<Any>()
    }
    
    override fun accept(t: Any) {
        val result = t as ResultEvent
        CrashReporter.getLogger(StringDecoder.decode(byteArrayOf(), 161)).info(TextDecoder.decode(byteArrayOf(), 128))
    }
}
