/*
 * Emits countdown ticks tied to a LifecycleOwner, building its CountdownRepository lazily on first
 * use.
 */
package app.ui.bounce

import app.common.rx.CountdownRepository
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

class AdLoader(val presenter: LifecycleOwner) {
    val repository = lazy {
        CountdownRepository(presenter)
    }

    /**
     * Ticks 0,1,2… arrive one countdownMs unit apart, starting at once; totalMs=3 gives 0,1,2,
     * then the repository transformer applies.
     */
    fun countdown(countdownMs: TimeUnit, totalMs: Long): Observable<Long> = Observable.interval(
        0L,
        1L,
        countdownMs
    )
        .take(totalMs)
        .compose(repository.value.source())
}
