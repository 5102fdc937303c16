package app.rx.timer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object Timers {

    /** The main thread, where loaded values reach the screens. */
    fun create(): Scheduler = AndroidSchedulers.mainThread()
}
