/*
 * Runs each registered step in turn, discarding each returned Boolean.
 */
package app.fragment.cleanup

private suspend fun CleanupRegistry.runSteps() {
    for (step in steps.values) {
        step.runStep()
    }
}
