package com.member.app.login.base.data

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.config.BalanceRepository
import app.pop.dialog.LoadingDialogFragment
import kotlinx.coroutines.launch

/**
 * Runs the login once the loading dialog is on screen, posts whether it succeeded to
 * [loginResult], then closes the dialog and frees the repository for the next request.
 */
class BalanceLoadLambda(
    private val scope: LifecycleCoroutineScope,
    private val loginResult: MutableLiveData<Boolean>,
    private val dialog: LoadingDialogFragment
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        if (code != Activity.RESULT_OK) {
            return
        }
        scope.launch {
            val loggedIn = try {
                BalanceRepository.instance.login()
            } catch (e: Exception) {
                BalanceRepository.instance.createApiClient().log("login failed: $e")
                false
            }
            loginResult.value = loggedIn
            dialog.dismissAllowingStateLoss()
            BalanceRepository.running.compareAndSet(true, false)
        }
    }
}
