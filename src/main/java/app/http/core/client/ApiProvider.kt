package app.http.core.client

import app.common.net.http.client.factory.HttpClientFactory
import app.weather.api.DailyApi
import app.weather.api.IpApi
import o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0
import oO0oo00O.oOOOoO0o_2
import okhttp3.OkHttpClient
import oooO00O0.oOOO0O0O.oo000oO

class ApiProvider {
    val httpClient: OkHttpClient by lazy {
        HttpClientFactory.create(true, false)
    }
    val serviceApi by lazy {
        oOOOoO0o_2.ooO0OO()
            .oO0OOo0(oo000oO.oo00oo0o(byteArrayOf(), 84))
            .oo00o00O(httpClient) // 绑定OkHttpClient
            .ooO0OO()
            .ooO0OO(IpApi::class.java)
    }
    val settingsApi by lazy {
        oOOOoO0o_2.ooO0OO()
            .oO0OOo0(oO0OOo0.oO0OOo0(byteArrayOf(), 110))
            .oo00o00O(httpClient)
            .ooO0OO()
            .ooO0OO(DailyApi::class.java)
    }

    companion object {
        val instance by lazy { ApiProvider() }
    }
}
