package app.util.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Subscribes on the computation scheduler and hands each item to [onNext] on the main thread. */
fun <T : Any> Observable<T>.computationDelay(onNext: (T) -> Unit): Disposable =
    subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onNext(it) }
