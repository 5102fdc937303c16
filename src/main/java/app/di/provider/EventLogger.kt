package app.di.provider

import app.files.filter.CrashReporter

/** A page controller that only writes each page event to the log under [tag]. */
class EventLogger(tag: String) : ResultCallbacks.Controller {

    private val logger = CrashReporter.tag(tag)

    override fun setTitle(text: String) = logger.info(text)

    override fun refresh() = logger.debug("refresh")

    override fun show() = logger.debug("show")

    override fun hide() = logger.debug("hide")

    override fun setMessage(text: String) = logger.info(text)

    override fun reset() = logger.debug("reset")

    override fun onResult(result: Any?) = logger.info(result.toString())

    override fun onFailure(e: Any?) = logger.warn(e.toString())
}
