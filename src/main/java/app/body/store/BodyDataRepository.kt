/*
 * A view model that requests the "body:db" entry, decodes it as JSON into BodyDataBase, and hands
 * each record on the main thread to BodyDataConsumer, which fills the four signals. The
 * subscription starts as soon as the repository is created and is passed to addDisposable; errors
 * go to NoOpErrorConsumer and are dropped.
 */
package app.body.store

import app.base.viewmodel.flow.BaseViewModel
import app.body.model.BodyDataBase
import app.json.JsonDecoder
import app.network.ORetrofit as StoreManager
import com.mc.cpyr.util.input.InputChangeListener

class BodyDataRepository : BaseViewModel() {

    val dbHolder =
        lazy(BodyDataFactory)
    val genderSignal = InputChangeListener<Int>()
    val birthSignal = InputChangeListener<Int>()
    val heightSignal = InputChangeListener<Int>()
    val weightSignal = InputChangeListener<Int>()
    /**
     * Holds the last record received and stays null until the first emission.
     */
    var bodyData: BodyDataBase? = null

    init {

        // Reading the lazy value creates the data source before the store is observed
        dbHolder.value

        val subscriber =
            StoreManager.getInstance().request("body:db")
                .withParser<BodyDataBase>(JsonDecoder<BodyDataBase, BodyDataBase>("body:db", BodyDataBase::class.java))
        addDisposable(subscriber.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                BodyDataConsumer(this),
                NoOpErrorConsumer
            ))
    }

}
