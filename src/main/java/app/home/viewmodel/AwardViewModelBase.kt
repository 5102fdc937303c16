/*
 * Base view model that holds the repository and starts coroutine work through
 * app.network2.launchSafely, returning the resulting Job.
 */
package app.home.viewmodel

import app.mvvm.base.BaseViewModel
import app.rpg.repository.RPGRepository
import kotlinx.coroutines.Job

abstract class AwardViewModelBase(val repository: RPGRepository) : BaseViewModel() {

    fun launchSafely(block: suspend () -> Unit): Job = app.network2.launchSafely(this, block)
}
