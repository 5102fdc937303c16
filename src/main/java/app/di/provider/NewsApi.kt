/*
 * Defines Retrofit GET endpoints that return RxJava Observables wrapped in ApiResponse. Every call
 * sends the lsn, appVer, pid, cha and appid query parameters, and fetchMessages also takes ctype.
 */
package app.di.provider

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    @GET("qihooApi/v4")
    fun fetchQihooChannels(
        @Query("lsn") lsn: String, @Query("appVer") appVer: String, @Query("pid") pid: String, @Query(
            "cha"
        ) cha: String, @Query("appid") appid: String
    ): Observable<ApiResponse<FeedPage>>

    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String, @Query("appVer") appVer: String, @Query("ctype") ctype: String, @Query(
            "pid"
        ) pid: String, @Query("cha") cha: String, @Query("appid") appid: String
    ): Observable<ApiResponse<FeedPage>>

    /**
     * Unlike the other two endpoints, this one yields a list of ItemResult instead of a FeedPage.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTab(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Observable<ApiResponse<List<ItemResult>>>
}
