/*
 * Runs a task group's tasks one after another and reports progress through the callback. Each task
 * is marked running (2), then finished (3), and the group is republished on countLiveData. Once
 * all have run, it waits out whatever remains of 1000 ms per unit of count before the final
 * report.
 */
package app.scenes.ads.loading

import app.media.model.SceneProgressCallback
import app.gallery.model.TaskGroup
import kotlinx.coroutines.delay

suspend fun ScenesViewModel.runTask(scenesState: TaskGroup?,progressCallback: SceneProgressCallback<Int, Int, Boolean>){
    val tasks = scenesState?.tasks
    // With no group or no tasks, it waits a fixed 2 s and then reports the 0, 0 case.
    if (tasks.isNullOrEmpty()){
        delay(2000)
        progressCallback.onProgress(0, 0, true)
        return
    }

    val startTime = System.currentTimeMillis()
    val taskCounts = tasks.size
    for (index in 0 until taskCounts){
        val task = tasks[index]
        task.state = 2 // running
        countLiveData.value = scenesState
        task.block()//存在耗时逻辑
        task.state = 3 // finished
        // The last task is not reported here, so the final report comes only after the minimum
        // wait below.
        if (index<taskCounts-1){
            countLiveData.value = scenesState
            progressCallback.onProgress(taskCounts, index, true)
        }
    }

    // For example, with count 3 the wait is 3000 ms; if the tasks took 1200 ms, the remaining 1800
    // ms goes to waitAdLoadEnd.
    val need = 1000L * count //需要等待的时间
    val wasted = System.currentTimeMillis() - startTime //已经消耗的时间
    if (wasted > need){
        countLiveData.value = scenesState
        progressCallback.onProgress(taskCounts, taskCounts - 1, true)
        return
    }

    waitAdLoadEnd(need - wasted)//还需要等待的时间
    progressCallback.onProgress(taskCounts, taskCounts - 1, true)
}
