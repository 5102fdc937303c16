/*
 * Parses a JSON string into the holder's record list, falling back to an empty list with total 0
 * on any parse exception, then logs the holder's step count, base and saved steps. A null input
 * skips both, and the sensor is not started here.
 */
package app.pages.json.handlers

import java.util.ArrayList
import support.text.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal class PageListConsumer(private val holder: StepProvider) : Consumer<Any?> {
    override fun accept(o: Any?) {
        (o as String?)?.let {
            // 赋值过程
            holder.recordList = try {
                holder.gson.fromJson(it, PageList::class.java)
            } catch (e: Exception) {
                StepProvider.logger.error(
                    ByteStringDecoder.decodeBase64Decrypt(
                        byteArrayOf(),
                        187
                    ) + e.message + "]"
                )
                PageList(ArrayList(), 0)
            }

            // These are the holder's existing step fields; parsing the list does not change them.
            StepProvider.logger.info(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 170) + holder.stepCount + StringDecoder.decode(
                    byteArrayOf(),
                    52
                ) + holder.sensorBase + ByteStringDecoder.decodeBase64Decrypt(
                    byteArrayOf(), 178
                ) + holder.savedSteps + "]"
            )
        }
    }
}
