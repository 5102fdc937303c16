/*
 * Stores each loaded snapshot in the repository and, when one group falls on today's date, emits
 * that group's items through entriesData. A null snapshot is ignored, and nothing is emitted when
 * no group matches.
 */
package app.history.viewmodel

import app.schedule.model.DaySnapshot
import io.reactivex.rxjava3.functions.Consumer

internal class ItemSelectConsumer(private val repository: HistoryRepository) : Consumer<DaySnapshot> {
    override fun accept(history: DaySnapshot?) {
        history ?: return
        repository.entries = history
        repository.apply {
            // Each call to indexOfToday formats every group again, and the check and the emit each
            // call it separately.
            if (indexOfToday() != -1) {
                entries.groups[indexOfToday()].items.size
                entriesData.emit(entries.groups[indexOfToday()].items)
            }
        }
    }
}
