/*
 * Maps an API response to its config data: code 200 launches ConfigLoadLambda in GlobalScope,
 * stores the Job in resultRef and returns the data; any other code throws ApiResponseException
 * with the code and message.
 */
package app.auth.session

import com.tz.gg.appproxy.config.ApiResponseException
import support.text.StringDecoder as StringCipher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResponseMapper(
    private val resultRef: Ref.ObjectRef<Any?>
) : io.reactivex.rxjava3.functions.Function<ApiResponse<ConfigData>, ConfigData> {

    override fun apply(input: ApiResponse<ConfigData>): ConfigData {
        if (input.code == 200) {
            resultRef.element = GlobalScope.launch(block = ConfigLoadLambda(input))
            // Null data on a 200 response throws here, after the job has already been launched.
            return input.data!!
        }
        // XOR-chain decoding of the message prefix, done in place
        val bs = ByteArray(0)
        // Walks from the end so each byte is combined with its predecessor before that predecessor
        // changes.
        var index = bs.size - 1
        while (index >= 1) {
            val b = bs[index]
            val prev = index - 1
            bs[index] = (b.toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        if (bs.isNotEmpty()) bs[0] = (146.toByte().toInt() xor bs[0].toInt()).toByte()
        throw ApiResponseException(
            "${StringCipher.decode(bs, 146)} ${input.code}${StringCipher.decode(ByteArray(0), 75)}${input.message}",
            input.code,
            input.message ?: ""
        )
    }
}
