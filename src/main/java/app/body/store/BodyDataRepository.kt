package app.body.store

import app.base.viewmodel.flow.BaseViewModel
import app.body.model.BodyDataBase
import app.json.JsonDecoder
import app.storage.StoreManager
import oooO00O0.oOOo0oO0.oO0oo00O_2

class BodyDataRepository : BaseViewModel() {

    val dbHolder =
        oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0.oO00000o(BodyDataFactory)
    val genderSignal = oO0oo00O_2<Int>()
    val birthSignal = oO0oo00O_2<Int>()
    val heightSignal = oO0oo00O_2<Int>()
    val weightSignal = oO0oo00O_2<Int>()
    var bodyData: BodyDataBase? = null

    init {

        // Reading the lazy value creates the data source before the store is observed
        dbHolder.value

        val subscriber =
            StoreManager.getInstance().observe("body:db")
                .o0oOO0Oo(JsonDecoder("body:db", BodyDataBase::class.java))
        addDisposable(subscriber.oooooOO(oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO.oO0OOo0())
            .o000OOo(
                BodyDataConsumer(this),
                NoOpErrorConsumer
            ))
    }

}
