package app.auth.session

import com.tz.gg.appproxy.config.ApiResponseException
import common.text.StringCipher
import kotlin.jvm.internal.Ref
import oOOOoO0o.oO0OOo0.oO0O0o0O
import oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.o00OoOOo

class ResponseMapper(
    private val resultRef: Ref.ObjectRef<Any?>
) : oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oooooOO<ApiResponse<ConfigData>, ConfigData> {

    override fun apply(input: ApiResponse<ConfigData>): ConfigData {
        if (input.code == 200) {
            resultRef.element = oO0O0o0O.o00OoOOo(block = ConfigLoadLambda(input))
            return input.data!!
        }
        // XOR-chain decoding of the message prefix, done in place
        val bs = ByteArray(0)
        var index = 23
        while (index >= 1) {
            val b = bs[index]
            val prev = index - 1
            bs[index] = (b.toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        bs[0] = (146.toByte().toInt() xor bs[0].toInt()).toByte()
        throw ApiResponseException(
            "${String(bs, Charsets.UTF_8)} ${input.code}${StringCipher.decode(ByteArray(0), 75)}${input.message}",
            input.code,
            input.message ?: ""
        )
    }
}
