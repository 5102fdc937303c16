/*
 * On a Choreographer frame, makes the fragment its binding's lifecycle owner.
 */
package app.base.viewmodel.flow

import android.view.Choreographer

class VsyncFrameCallback(private val owner: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.binding.setLifecycleOwner(owner)
    }
}
