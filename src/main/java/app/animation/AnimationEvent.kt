/*
 * Models the events an animation reports: start, end, repeat, cancel, and a named event that
 * carries a tag. Each subclass fixes three flags, and only start and end events keep the Animator
 * that fired them.
 */
package app.animation

import android.animation.Animator

abstract class AnimationEvent(
    val tag: String?,
    val animator: Animator?,
) {
    /**
     * Repeat and cancel events both report every flag as false, so telling them apart takes a type
     * check.
     */
    class RepeatEvent : AnimationEvent(null, null) {
        override val isStart: Boolean get() = false
        override val isEnd: Boolean get() = false
        override val isNamed: Boolean get() = false
    }

    class EndEvent(animator: Animator?) : AnimationEvent(null, animator) {
        override val isStart: Boolean get() = false
        override val isEnd: Boolean get() = true
        override val isNamed: Boolean get() = false
    }

    class StartEvent(animator: Animator?) : AnimationEvent(null, animator) {
        override val isStart: Boolean get() = true
        override val isEnd: Boolean get() = false
        override val isNamed: Boolean get() = false
    }

    class CancelEvent : AnimationEvent(null, null) {
        override val isStart: Boolean get() = false
        override val isEnd: Boolean get() = false
        override val isNamed: Boolean get() = false
    }

    /**
     * This is the only event with a non-null tag.
     */
    class NamedEvent(tag: String) : AnimationEvent(tag, null) {
        override val isStart: Boolean get() = false
        override val isEnd: Boolean get() = false
        override val isNamed: Boolean = true
    }

    abstract val isStart: Boolean
    abstract val isEnd: Boolean
    abstract val isNamed: Boolean
}
