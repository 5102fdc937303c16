/*
 * A lazily created process-wide instance that wraps RequestCenter.request(key) in a RequestBuilder
 * carrying the same key.
 */
package app.network

import app.di.request.RequestCenter

class ORetrofit private constructor() {

    fun request(key: String): RequestBuilder<String> = RequestBuilder(key, RequestCenter.request(key))

    companion object {
        private val shared by lazy { ORetrofit() }

        fun getInstance(): ORetrofit = shared
    }
}
