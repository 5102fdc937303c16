/*
 * Base for animations tied to a LifecycleOwner. Construction registers an observer that pauses and
 * resumes the animation with the owner, and on destroy releases it and unregisters itself. The
 * caller's block then receives the event stream that subclasses publish to.
 */
package app.animation

import android.view.View
import app.lifecycle.LifeObserver as ObscureLifecycleObserver
import app.common.ext.lifecycle.obscure.addObscureObserver
import app.common.ext.lifecycle.obscure.removeObscureObserver
import com.mc.cpyr.util.input.InputChangeListener
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleAnimation(
    var owner: LifecycleOwner,
    block: (InputChangeListener<AnimationEvent>) -> Unit,
) {
    /**
     * Subclasses implement these four; the lifecycle observer calls release, pause and resume,
     * while the caller calls animate.
     */
    abstract fun release()
    abstract fun pause()
    abstract fun animate(view: View, duration: Long, vararg values: Float)
    abstract fun resume()

    /**
     * Created on the first read of state, which the constructor itself does through block, so it
     * always exists once construction finishes.
     */
    private val stateHolder: Lazy<InputChangeListener<AnimationEvent>> = lazy {
        InputChangeListener<AnimationEvent>()
    }

    val state: InputChangeListener<AnimationEvent> get() = stateHolder.value

    init {
        // The lifecycle is captured once, so later assigning a new owner does not move the
        // observer.
        val lifecycle = owner.lifecycle
        // Pauses, resumes and releases the animation along with the owner's lifecycle
        val observer = object : ObscureLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                release()
                if (null != lifecycle) {
                    lifecycle.removeObscureObserver(this)
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }
        }
        if (null != lifecycle) {
            lifecycle.addObscureObserver(observer)
        }
        // This runs inside the base constructor, before any subclass property initializer, so
        // subclass fields are not yet set while block executes.
        block.invoke(state)
    }

}
