/*
 * Turns a loaded DaySnapshot into a flat list of rows for HistoryViewModel. Each group gives a
 * kind 0 header row holding its formatted timestamp, then one kind 1 row per item, then an empty
 * kind 2 row. The snapshot is stored in draft before the list is built, and the finished list is
 * emitted once through historyData.
 */
package app.history.viewmodel

import app.schedule.model.DaySnapshot
import app.schedule.model.NamedEntry
import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder
import java.text.SimpleDateFormat

internal class HistoryLoader(private val viewModel: HistoryViewModel) : Consumer<DaySnapshot> {
    override fun accept(history: DaySnapshot?) {
        // A null snapshot leaves both draft and historyData unchanged.
        history ?: return
        viewModel.draft = history

        val data = arrayListOf<NamedEntry>()

        // Each date pattern is decoded once per snapshot: sdf formats group headers and sdf1
        // formats item values.
        val sdf = SimpleDateFormat(StringDecoder.base64Decrypt(byteArrayOf(), 195))
        val sdf1 = SimpleDateFormat(Base64Codec.base64Decrypt(byteArrayOf(), 125))

        viewModel.draft.groups.forEach {
            data.add(NamedEntry(0, "", sdf.format(it.timestamp)))

            // One numbered row per item of the group, starting at 1
            for (i in it.items.indices) {
                // The label is a fixed leading character plus i + 1, finished by TextLogHelper, so
                // the third item is numbered 3; the row text is the item value formatted with
                // sdf1.
                data.add(NamedEntry(1, TextLogHelper.finish(byteArrayOf(), 28, TextLogHelper.startWith('\u7b2c').append(i + 1)), sdf1.format(it.items[i].value)))
            }
            data.add(NamedEntry(2, "", ""))
        }

        viewModel.historyData.emit(data)
    }
}
