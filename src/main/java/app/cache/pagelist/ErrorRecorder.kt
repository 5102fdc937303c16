package app.cache.pagelist

import app.withdraw.model.WithdrawHistory
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

class ErrorRecorder<T>(val owner: DayRecordStore) : o0o00O0_2<Throwable> {
    override fun accept(it: Throwable) {
        owner.records.groups.add(
            WithdrawHistory.WithdrawGroup(System.currentTimeMillis(), owner.buildDefaultItems())
        )
        owner.cursor.emit(owner.records.groups[owner.findTodayIndex()])
    }
}
