package app.redpack.network

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import oO0oo00O.oooo00.o0oOO0Oo
import oO0oo00O.oooo00.oooO00O0_2
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00

interface RedPackApi {
    @o0oOO0Oo("redPackMsg/v1/send_msg")
    fun sendMessage(@oooO00O0_2("value") encryptedData: String): oO000O00<GroupMsgResponseWrap>

    @o0oOO0Oo("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@oooO00O0_2("value") encryptedData: String): UserEntityResponseWrap
    @o0oOO0Oo("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@oooO00O0_2("value") encryptedData: String): UserEntityResponseWrap
    @o0oOO0Oo("/redPackUser/v5/get_user")
    suspend fun getUser(@oooO00O0_2("value") encryptedData: String): UserEntityResponseWrap
    @o0oOO0Oo("/redPackMsg/v1/get_session")
    suspend fun getSession(@oooO00O0_2("value") encryptedData: String): GroupChatResponseWrap
    @o0oOO0Oo("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@oooO00O0_2("value") encryptedData: String): BindWxResponseWrap
    @o0oOO0Oo("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@oooO00O0_2("value") encryptedData: String): QuickAwardResponseWrap
    @o0oOO0Oo("/redPackUser/v5/withdraw")
    suspend fun withdraw(@oooO00O0_2("value") encryptedData: String): WithdrawResponseWrap
    @o0oOO0Oo("/redPackUser/v5/wallet")
    suspend fun getWallet(@oooO00O0_2("value") encryptedData: String): WalletResponseWrap
}
