package app.base.kit.core.bus.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/** An app-wide event bus on RxJava: events travel on named channels. */
class EventBus private constructor() {

    private val processor = Processor()

    fun processor(): Processor = processor

    class Processor {
        private val subject: Subject<Pair<String, Any>> = PublishSubject.create<Pair<String, Any>>().toSerialized()

        /** The events posted on the channel [name]. */
        fun channel(name: String): Observable<Any> =
            subject.filter { it.first == name }.map { it.second }
    }

    companion object {
        val instance: EventBus by lazy { EventBus() }
    }
}
