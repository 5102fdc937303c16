/*
 * Holds step record state and the label list built from it. On construction it loads through
 * AdRequestLoader and delivers results on the Android main thread to StepListConsumer, with errors
 * going to ErrorIgnoringConsumer.
 */
package app.sleep.timer

import app.ad.request.AdRequestLoader
import app.base.viewmodel.flow.BaseViewModel
import app.countdown.model.ItemListState
import app.countdown.model.TypedLabel
import com.mc.cpyr.util.input.InputChangeListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class StepViewModel : BaseViewModel() {
    val apiLazy = lazy { AdRequestLoader() }
    var state = ItemListState(arrayListOf())
    val stepItems = InputChangeListener<ArrayList<TypedLabel>>()

    init {
        // Reading apiLazy.value here creates the loader during construction.
        addDisposable(apiLazy.value.loadAd()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                StepListConsumer<Any?>(
                    this
                ), ErrorIgnoringConsumer
            )
        )
    }
}
