/*
 * param makes no network call. It writes the pair into the default MMKV store when subscribed, on
 * the io scheduler, then emits an ApiResponse naming the key.
 */
package app.net

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class OkHttpRequest private constructor() {

    fun param(key: String, value: String): Observable<ApiResponse> = Observable.fromCallable {
        MMKV.defaultMMKV().encode(key, value)
        ApiResponse(key)
    }.subscribeOn(Schedulers.io())

    companion object {
        fun create() = OkHttpRequest()
    }
}
