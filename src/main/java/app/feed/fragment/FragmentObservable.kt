package app.feed.fragment

import androidx.fragment.app.Fragment
import app.util.text.codec.cipher.StringCipher
import o0o00O0.o000OOo.oO0OOo0.oO0OOo0.ooO0OO.oO0OOo0
import oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.ooO0OO
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oooO00O0_2

class FragmentObservable(
    private val routePath: String
) : oO000O00<Fragment>() {

    override fun oO000O00(observer: oooO00O0_2<in Fragment>) {
        val disposable = RouteDisposable(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteDisposable(
        private val observer: oooO00O0_2<in Fragment>
    ) : ooO0OO(), Runnable {

        override fun run() {
            val fragment = oO0OOo0.ooO0OO()
                .oO0OOo0(routePath)
                .navigation() as? Fragment

            if (fragment != null) {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(NullPointerException("${StringCipher.decrypt(byteArrayOf(), 54)}$routePath)"))
                }
            }
        }

        override fun oO0OOo0() {}
    }
}
