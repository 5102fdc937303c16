/*
 * Stores a loaded history in the record store, appends a current-time default group when no today
 * group is found, then emits the today group through the store's cursor.
 */
package app.cache.pagelist

import app.withdraw.model.WithdrawHistory
import app.withdraw.model.WithdrawHistory.WithdrawGroup
import io.reactivex.rxjava3.functions.Consumer

class PageStateUpdater<T>(val dayRecordStore: DayRecordStore) : Consumer<T> {
    /**
     * A null value keeps the current records and appends a default group without checking for
     * today.
     */
    override fun accept(value: T) {
        (value as WithdrawHistory?)?.let {
            dayRecordStore.records = it
            // 缺少当天分组时追加默认分组
            if (dayRecordStore.findTodayIndex() == -1) {
                dayRecordStore.records.groups.add(WithdrawGroup(System.currentTimeMillis(), dayRecordStore.buildDefaultItems()))
            }
        } ?: run { dayRecordStore.records.groups.add(WithdrawGroup(System.currentTimeMillis(), dayRecordStore.buildDefaultItems())) }
        dayRecordStore.cursor.emit(dayRecordStore.records.groups[dayRecordStore.findTodayIndex()])
    }
}
