package app.di.request

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Reads what the app's stores keep: [request] emits the text saved under a key, or nothing when none is. */
object RequestCenter {

    val schedulers: RequestCenter
        get() = this

    fun fetch(): RequestCenter = this

    fun request(key: String): Observable<String> = Observable.defer {
        val value = MMKV.defaultMMKV().decodeString(key, null)
        if (value == null) Observable.empty() else Observable.just(value)
    }.subscribeOn(Schedulers.io())
}
