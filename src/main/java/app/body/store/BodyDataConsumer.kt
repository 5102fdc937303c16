package app.body.store

import app.body.model.BodyDataBase
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.o0o00O0_2

class BodyDataConsumer(val repository: BodyDataRepository) :
    o0o00O0_2<BodyDataBase> {

    override fun accept(t: BodyDataBase?) {
        repository.bodyData = t
        if (t?.gender != null) {
            repository.genderSignal.oooOoOOo(t?.gender!!)
        }
        if (repository.bodyData?.birth != null) {
            repository.birthSignal.oooOoOOo(repository.bodyData?.birth!!)
        }
        if (repository.bodyData?.height != null) {
            repository.heightSignal.oooOoOOo(repository.bodyData?.height!!)
        }
        if (repository.bodyData?.weight != null) {
            repository.weightSignal.oooOoOOo(repository.bodyData?.weight!!)
        }
    }

}
