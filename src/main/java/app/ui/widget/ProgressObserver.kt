/*
 * Writes each event's tag as text into the binder's gold view, and skips events whose isNamed is
 * false.
 */
package app.ui.widget

import androidx.lifecycle.Observer
import app.animation.AnimationEvent

class ProgressObserver<T>(val goldBuilder: GoldBindLambda) : Observer<AnimationEvent> {
    override fun onChanged(tagsWrapper: AnimationEvent) {
        if (tagsWrapper.isNamed) {
            goldBuilder.goldView.text = tagsWrapper.tag.toString() + ""
        }
    }
}
