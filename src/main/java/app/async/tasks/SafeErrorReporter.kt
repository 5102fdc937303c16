package app.async.tasks

/** Hands the engine's state to the registered player callbacks, keeping their failures to itself. */
internal object SafeErrorReporter {

    @JvmField
    val delegate = CompositeListener()
}
