/*
 * Declares the backend endpoints for Retrofit. Every call is a GET that sends its whole payload in
 * one "value" query parameter. sendMessage returns an Observable, while the others are suspend
 * functions that return their wrapped response directly.
 */
package app.redpack.network

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable

interface RedPackApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slash-prefixed paths below resolve against the host root and drop any path in the base URL.
     */
    @GET("redPackMsg/v1/send_msg")
    fun sendMessage(@Query("value") encryptedData: String): Observable<GroupMsgResponseWrap>

    @GET("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") encryptedData: String): UserEntityResponseWrap
    @GET("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") encryptedData: String): UserEntityResponseWrap
    @GET("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") encryptedData: String): UserEntityResponseWrap
    @GET("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") encryptedData: String): GroupChatResponseWrap
    @GET("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") encryptedData: String): BindWxResponseWrap
    @GET("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@Query("value") encryptedData: String): QuickAwardResponseWrap
    @GET("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") encryptedData: String): WithdrawResponseWrap
    @GET("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") encryptedData: String): WalletResponseWrap
}
