/*
 * Suspends the caller while running the wrapped step task's execute call.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import com.steps.flow.common.base.helper.StepRunner.Step as StepTask

class WifiApFragmentRunningAnimRunner(private val runner: StepTask) {

    suspend fun run() {
        runner.execute()
    }

}
