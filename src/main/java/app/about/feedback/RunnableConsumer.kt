/*
 * Runs the given action on each callback and ignores the Boolean.
 */
package app.about.feedback

import app.media.model.Callback

class RunnableConsumer<T>(
    private val action: Runnable,
) : Callback<Boolean> {
    override fun accept(t: Boolean) {
        action.run()
    }
}
