/*
 * Restores the holder's step state from a JSON string, then starts the sensor. A parse failure is
 * logged and replaced by a blank PageState2. A record from a different day is swapped for a blank
 * one; otherwise sensorBase comes from its pageSize. Count and saved steps are then copied from
 * the record.
 */
package app.pages.json.handlers

import support.text.StringDecoder as ByteStringDecoder
import ui.animation.DateUtils
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

internal class JsonStateConsumer(private val holder: StepProvider) : Consumer<Any?> {
    override fun accept(o: Any?) {
        (o as String?)?.let {
            // 赋值过程
            holder.stepRecord = try {
                holder.gson.fromJson(it, PageState2::class.java)
            } catch (e: Exception) {
                StepProvider.logger.error(
                    StringDecoder.decode(byteArrayOf(), 193) + e.message + "]"
                )
                // Keeps stepRecord non-null so the day check below can read its timestamp.
                PageState2()
            }

            // 需要重置时新建记录并累加基数，否则沿用记录中的基数
            when (DateUtils.isDifferentDay(holder.stepRecord.timestamp)) {
                true -> {
                    holder.stepRecord = PageState2()
                    // The blank record's pageCount is 0, so this adds 0 and sensorBase keeps its
                    // previous value.
                    holder.sensorBase += holder.stepRecord.pageCount
                }
                false -> {
                    holder.sensorBase = holder.stepRecord.pageSize
                }
            }

            // 赋值
            holder.stepCount = holder.stepRecord.pageCount
            holder.savedSteps = holder.stepRecord.cursor
            StepProvider.logger.info(
                ByteStringDecoder.decodeBase64Decrypt(byteArrayOf(), 158) + holder.stepCount + StringDecoder.decode(
                    byteArrayOf(),
                    178
                ) + holder.sensorBase + StringDecoder.decode(byteArrayOf(), 117) + holder.savedSteps + "]"
            )
        }
        // Outside the let, so a null input still starts the sensor.
        holder.startSensor()
    }
}
