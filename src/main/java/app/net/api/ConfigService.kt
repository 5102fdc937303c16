package app.net.api

import app.auth.session.ApiResponse
import app.auth.session.AppConfig
import app.auth.session.ConfigData
import app.data.status.StatusRecord
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The session server: the app's configuration, and the report of the configuration the app took over. */
interface ConfigService {

    /** [value]: the signed request parameters, base64url. */
    @GET("app/config")
    fun fetchAppConfig(@Query("value") value: String): Observable<ApiResponse<ConfigData>>

    @POST("app/config/report")
    fun report(@Query("type") type: String, @Body config: AppConfig): Observable<StatusRecord>
}
