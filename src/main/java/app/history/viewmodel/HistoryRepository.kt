/*
 * Loads day snapshots from WaterRecordLoader when it is built. ItemSelectConsumer stores each
 * snapshot in entries and emits the items of today's group to entriesData, and ErrorToastConsumer
 * logs any failure. indexOfToday formats the current time and each group timestamp with one
 * decoded pattern, so a group counts as today only when the two texts are equal.
 */
package app.history.viewmodel

import app.base.viewmodel.flow.BaseViewModel
import app.schedule.model.DaySnapshot
import support.text.StringDecoder as Base64Codec
import app.water.loader.WaterRecordLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.mc.cpyr.util.input.InputChangeListener
import java.text.SimpleDateFormat

class HistoryRepository : BaseViewModel() {
    /**
     * Built lazily, so it is first created by the load call in init.
     */
    private val store by lazy { WaterRecordLoader() }

    var entries = DaySnapshot(arrayListOf())
    val entriesData = InputChangeListener<ArrayList<DaySnapshot.TimedGroup.GroupItem>>()

    init {
        // The subscription starts at construction and is handed to addDisposable together with the
        // view model's other subscriptions.
        addDisposable(
            store.load()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemSelectConsumer(this), ErrorToastConsumer)
        )
    }

    // Index of the group whose timestamp falls on the current date, or -1
    fun indexOfToday(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val simpleDateFormat = SimpleDateFormat(Base64Codec.base64Decrypt(byteArrayOf(), 110))
        val format2 = simpleDateFormat.format(currentTimeMillis)
        // The first match wins. With three groups where only index 1 formats like now, the result
        // is 1; no groups or no match gives -1.
        entries.groups.forEachIndexed { index, billItem ->
            val format1 = simpleDateFormat.format(billItem.timestamp)
            if (format2 == format1) {
                return index
            }
        }
        return -1
    }

    companion object
}
