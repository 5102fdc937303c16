package app.feature.main.widget.timer

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/** A periodic tick for the main page, every given number of minutes; starting it again restarts it. */
object PeriodicTask {

    private val tickSubject = PublishSubject.create<Long>()
    private var running: Disposable? = null

    val ticks: Observable<Long> = tickSubject.hide()

    fun start(intervalMinutes: Long) {
        running?.dispose()
        running = Observable.interval(intervalMinutes, intervalMinutes, TimeUnit.MINUTES)
            .subscribe { tickSubject.onNext(it) }
    }
}
