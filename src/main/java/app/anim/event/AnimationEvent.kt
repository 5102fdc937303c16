package app.anim.event

/** An animation event; its one caller (TextLogHelper's argument checks) only needs it to be there. */
class AnimationEvent
