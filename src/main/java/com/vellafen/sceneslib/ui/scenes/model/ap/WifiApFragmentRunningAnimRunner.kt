package com.vellafen.sceneslib.ui.scenes.model.ap

import app.core.helper.step.flow.task.StepTask

class WifiApFragmentRunningAnimRunner(private val runner: StepTask) {

    suspend fun run() {
        runner.execute()
    }

}
