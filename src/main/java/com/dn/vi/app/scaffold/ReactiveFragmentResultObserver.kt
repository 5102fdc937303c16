/*
 * Registers itself on the fragment's lifecycle when built. postResult feeds a PublishSubject, so
 * results reach only current subscribers and none that were posted before a subscription.
 */
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Hands the results a fragment posts to its subscribers; the stream completes when the fragment is destroyed. */
open class ReactiveFragmentResultObserver<T>(fragment: Fragment) : LifecycleEventObserver {

    /**
     * toSerialized lets postResult be called from several threads.
     */
    private val subject = PublishSubject.create<T>().toSerialized()

    val results: Observable<T>
        get() = subject

    init {
        fragment.lifecycle.addObserver(this)
    }

    open fun postResult(result: T) {
        subject.onNext(result)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            // After ON_DESTROY the subject is complete, so later postResult calls reach no one.
            subject.onComplete()
        }
    }
}
