package app.redpack.network

import app.base.lib.common.network.http.HttpClientFactory
import app.text.codec.Base64Codec
import oO0oo00O.oOOOoO0o_2
import oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo
import okhttp3.OkHttpClient
import strings.runtime.StringDecoder

object ApiClient {
    init {
        // The decoded value is not used
        Base64Codec.decode(byteArrayOf(), 60)
    }
    @JvmField
    val BASE_URL: String = StringDecoder.decode(byteArrayOf(), 244)

    @JvmField
    val RETROFIT: Lazy<RedPackApi> = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0.oO00000o {
        val httpClient: OkHttpClient = HttpClientFactory.create(true, false).newBuilder()
            .build()
        val builder = oOOOoO0o_2.ooO0OO()
        builder.oO0OOo0(BASE_URL)
        builder.oo0oo0oo.add(oO0oo00O.oo0o00Oo.oO0OOo0.oO0OOo0.oo00o00O())
        builder.o0o00O0.add(o0oOO0Oo.ooO0OO(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3))
        builder.oo00o00O(httpClient)
        builder.ooO0OO().ooO0OO(RedPackApi::class.java)
    }

    init {
        Base64Codec.decode(byteArrayOf(), 206)
    }
}
