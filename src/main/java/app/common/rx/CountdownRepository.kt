package app.common.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject

/** Ties countdowns to [owner]: a countdown composed with [source] stops when the owner is destroyed. */
class CountdownRepository(private val owner: LifecycleOwner) {

    /** Call on the main thread, where the owner's lifecycle is observed. */
    fun <T : Any> source(): ObservableTransformer<T, T> {
        val destroyed = CompletableSubject.create()
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    destroyed.onComplete()
                }
            }
        })
        return ObservableTransformer { upstream -> upstream.takeUntil(destroyed.toObservable<T>()) }
    }
}
