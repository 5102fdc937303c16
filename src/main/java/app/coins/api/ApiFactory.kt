package app.coins.api

import kotlin.LazyThreadSafetyMode
import common.strings.StringDecoder
import oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo
import retrofit2.Retrofit

class ApiFactory {

    private val retrofitLazy: Lazy<Retrofit> = lazy {
        val client = common.network.http.client.factory.HttpClientFactory.createClient(true, false)
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 169))
            .client(client)
            .addCallAdapterFactory(o0oOO0Oo.ooO0OO(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3))
            .addConverterFactory(oO0oo00O.oo0o00Oo.oO0OOo0.oO0OOo0.oo00o00O())
            .build()
    }

    fun createApi(): CoinsApi {
        return retrofitLazy.value.create(CoinsApi::class.java)
    }

    companion object {
        private val instanceLazy: Lazy<ApiFactory> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                ApiFactory()
            }

        val instance: ApiFactory by instanceLazy
    }
}
