/*
 * Turns an ARouter route path into a one-shot Observable of Fragment: each subscription resolves
 * the route synchronously on the subscribing thread and emits the fragment then completes, or
 * emits an error.
 */
package app.feed.fragment

import androidx.fragment.app.Fragment
import support.text.StringDecoder as StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FragmentObservable(
    private val routePath: String
) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = RouteDisposable(observer)
        // onSubscribe runs before run so the observer can dispose first, and the isDisposed checks
        // then suppress every emission.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteDisposable(
        private val observer: Observer<in Fragment>
    ) : MainThreadDisposable(), Runnable {

        override fun run() {
            val fragment = ARouter.getInstance()
                .build(routePath)
                .navigation() as? Fragment

            if (fragment != null) {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            } else {
                // The navigation result was null or not a Fragment; the error message is decoded
                // text followed by the route path.
                if (!isDisposed) {
                    observer.onError(NullPointerException("${StringCipher.decrypt(byteArrayOf(), 54)}$routePath)"))
                }
            }
        }

        /**
         * There is no pending work to cancel, because run finishes synchronously.
         */
        override fun onDispose() {}
    }
}
