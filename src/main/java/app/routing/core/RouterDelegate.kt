package app.routing.core

/** Starts the app's pages for code that runs outside an activity. */
object RouterDelegate {

    /**
     * Called once the user has agreed to the privacy policy, to start over with nothing kept from
     * before the consent. Nothing is kept yet, so there is nothing to drop.
     */
    fun reset() {
    }
}
