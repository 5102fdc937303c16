/*
 * Turns a loaded ItemListState into a flat label list for StepViewModel. It first stores the state
 * on the view model. For each record it then appends five rows: a type-0 heading with the
 * formatted start, type-1 rows for start, end and duration, and an empty type-2 row. The finished
 * list is posted through stepItems.
 */
package app.sleep.timer

import app.countdown.model.ItemListState
import app.countdown.model.TypedLabel
import app.text.codec.Base64Codec
import app.ui.bounce.formatDate
import support.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class StepListConsumer<T>(val stepWidget: StepViewModel) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (value as ItemListState?)?.let {
            stepWidget.state = it
            val list = arrayListOf<TypedLabel>()
            for (record in stepWidget.state.items) {
                val start = record.startTime.formatDate(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 128))
                list.add(TypedLabel(0, "", start))
                list.add(
                    TypedLabel(
                        1,
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 154),
                        record.startTime.formatDate(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 151))
                    )
                )
                list.add(
                    TypedLabel(
                        1,
                        StringDecoder.TextDecoder(byteArrayOf(), 110),
                        record.endTime.formatDate(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 112))
                    )
                )
                val durationLabel = StringDecoder.TextDecoder(byteArrayOf(), 184)
                val startTime = record.startTime
                val endTime = record.endTime
                // The duration text stays empty unless both start and end are set.
                val b = if (startTime != null && endTime != null) {
                    val duration = endTime - startTime
                    //总秒数
                    val sec = duration / 1000
                    //小时数
                    val hours = sec / 60 / 60
                    //去掉整小时后的分钟数
                    val minutes = (duration - hours * 60 * 60 * 1000) / 1000 / 60
                    hours.toString() + "" + minutes + ""
                } else ""
                list.add(
                    TypedLabel(
                        1,
                        durationLabel,
                        b
                    )
                )
                // The empty type-2 row closes each record's five-row group.
                list.add(TypedLabel(2, "", ""))
            }
            stepWidget.stepItems.postValue(list)
        }
    }
}
