/*
 * Copies each body record it receives into the repository, then pushes every non-null field into
 * the matching signal.
 */
package app.body.store

import app.body.model.BodyDataBase
import io.reactivex.rxjava3.functions.Consumer

class BodyDataConsumer(val repository: BodyDataRepository) :
    Consumer<BodyDataBase> {

    override fun accept(t: BodyDataBase?) {
        // The record is stored first because the later checks read it back through
        // repository.bodyData; a null record or field leaves that signal unchanged.
        repository.bodyData = t
        if (t?.gender != null) {
            repository.genderSignal.setValue(t?.gender!!)
        }
        if (repository.bodyData?.birth != null) {
            repository.birthSignal.setValue(repository.bodyData?.birth!!)
        }
        if (repository.bodyData?.height != null) {
            repository.heightSignal.setValue(repository.bodyData?.height!!)
        }
        if (repository.bodyData?.weight != null) {
            repository.weightSignal.setValue(repository.bodyData?.weight!!)
        }
    }

}
