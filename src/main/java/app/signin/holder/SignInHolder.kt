/*
 * Keeps one lazily built shared instance holding a concurrently iterable listener set.
 */
package app.signin.holder

import java.util.concurrent.CopyOnWriteArraySet

class SignInHolder {
    val listeners = CopyOnWriteArraySet<Any>()
    
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SignInHolder() }
    }
}
