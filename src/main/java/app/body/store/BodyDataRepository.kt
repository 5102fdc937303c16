package app.body.store

import app.base.viewmodel.flow.BaseViewModel
import app.body.model.BodyDataBase
import app.json.JsonDecoder
import app.storage.StoreManager
import androidx.lifecycle.MutableLiveData

class BodyDataRepository : BaseViewModel() {

    val dbHolder =
        lazy(BodyDataFactory)
    val genderSignal = MutableLiveData<Int>()
    val birthSignal = MutableLiveData<Int>()
    val heightSignal = MutableLiveData<Int>()
    val weightSignal = MutableLiveData<Int>()
    var bodyData: BodyDataBase? = null

    init {

        // Reading the lazy value creates the data source before the store is observed
        dbHolder.value

        val subscriber =
            StoreManager.getInstance().observe("body:db")
                .map(JsonDecoder("body:db", BodyDataBase::class.java))
        addDisposable(subscriber.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                BodyDataConsumer(this),
                NoOpErrorConsumer
            ))
    }

}
