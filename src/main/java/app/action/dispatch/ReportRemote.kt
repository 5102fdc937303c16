package app.action.dispatch

import app.auth.session.SessionManager
import app.common.log.LogFactory
import app.common.net.HttpClients
import app.text.codec.Base64Codec
import com.tencent.mmkv.MMKV
import oO0oo00O.oOOOoO0o_2
import oO0oo00O.oooo00.o0oOO0Oo
import oO0oo00O.oooo00.oooO00O0_2
import runtime.strings.StringDecoder

object ReportRemote {

    val sentFlagKey = StringDecoder.decode(byteArrayOf(), 83)
    val countKey = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 29)
    val maxReports = 5

    val logger by lazy {
        LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 145))
    }
    val mmkv by lazy { MMKV.defaultMMKV() }

    class ReportResponse {
        @o0o00O0.oooO00O0.oo0oo0oo.oO0OOo0.oo00o00O("code")
        val code: Int = -1

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(byteArrayOf(), 34))
            sb.append(code).append(')')
            return sb.toString()
        }
    }

    val api by lazy {
        // 创建自定义的 OkHttpClient
        val okHttpClient = HttpClients.create(true, true)
        oOOOoO0o_2.ooO0OO().apply {
            oO0OOo0(SessionManager.base2Url)
            o0o00O0.add(
                oOOO0O0O.oO0OOo0.oO0OOo0.oO0OOo0.o0oOO0Oo.ooO0OO(
                    oOoOO0O.oO0OOo0.oO0OOo0.o000OOo.oO0OOo0.oo00o00O_3
                )
            )
            oo0oo0oo.add(oO0oo00O.oo0o00Oo.oO0OOo0.oO0OOo0.oo00o00O())

            // 设置自定义 OkHttpClient
            oo00o00O(okHttpClient)
        }.ooO0OO().ooO0OO(ReportApi::class.java)
    }

    interface ReportApi {
        @o0oOO0Oo("app/r_report")
        suspend fun postReport(
            @oooO00O0_2(value = "value") value: String,
        ): ReportResponse

    }

    /** 是否正在上报 */
    @Volatile
    var reportingEnabled = false
}
