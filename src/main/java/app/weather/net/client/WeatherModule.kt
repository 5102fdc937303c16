package app.weather.net.client

import app.base.http.HttpClientFactory
import app.weather.net.api.WeatherService
import oO0oo00O.oOOOoO0o_2
import oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo

/** 单例的天气 API 容器，持有天气预报接口的 Retrofit 代理。 */
object WeatherModule {

    /** 天气预报 API，首次访问时构建。 */
    val weatherApi: WeatherService by lazy {
        // No configurer is assigned here, so this client is built with whatever
        // HttpClientFactory.builderConfigurer holds at first access.
        val client = HttpClientFactory.create(true, false)
        val builder = oOOOoO0o_2.ooO0OO()
        // The trailing slash lets the relative paths in WeatherService, such as "cy/realtime/v2",
        // resolve under this base.
        builder.oO0OOo0("https://forecast-api.example/")
        val adapterFactory = o0oOO0Oo.ooO0OO(oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3)
        builder.o0o00O0.add(adapterFactory)
        val converterFactory = oO0oo00O.oo0o00Oo.oO0OOo0.oO0OOo0.oo00o00O()
        builder.oo0oo0oo.add(converterFactory)
        builder.oo00o00O(client)
        val retrofit = builder.ooO0OO()
        retrofit.ooO0OO(WeatherService::class.java)
    }
}
