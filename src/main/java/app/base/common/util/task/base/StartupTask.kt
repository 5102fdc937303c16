package app.base.common.util.task.base

/** One step of the app's start: the start page runs it with [launch] and goes on when it reports back. */
abstract class StartupTask {

    abstract fun launch()
}
