/*
 * On any feed error, adds a group stamped with the current time that holds the default items, then
 * emits through cursor the earliest group that findTodayIndex reports as today.
 */
package app.cache.pagelist

import app.withdraw.model.WithdrawHistory
import io.reactivex.rxjava3.functions.Consumer

class ErrorRecorder<T>(val owner: DayRecordStore) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        owner.records.groups.add(
            WithdrawHistory.WithdrawGroup(System.currentTimeMillis(), owner.buildDefaultItems())
        )
        owner.cursor.emit(owner.records.groups[owner.findTodayIndex()])
    }
}
