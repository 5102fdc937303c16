/*
 * Loads day snapshots when it is constructed and passes each one to HistoryLoader, which stores it
 * in draft and emits the flattened rows through historyData. IgnoreErrorConsumer drops any load
 * errors.
 */
package app.history.viewmodel

import app.base.viewmodel.flow.BaseViewModel
import app.schedule.model.DaySnapshot
import app.schedule.model.NamedEntry
import app.water.loader.WaterRecordLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.mc.cpyr.util.input.InputChangeListener

internal class HistoryViewModel : BaseViewModel() {
    /**
     * Built lazily, so it is first created by the load call in init.
     */
    private val store by lazy { WaterRecordLoader() }

    /**
     * Empty until the first snapshot is loaded.
     */
    var draft = DaySnapshot(arrayListOf())
    val historyData = InputChangeListener<ArrayList<NamedEntry>>()

    init {
        addDisposable(
            store.load()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(HistoryLoader(this), IgnoreErrorConsumer)
        )
    }
}
