package app.config

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.remote.api.ApiClient
import java.util.concurrent.atomic.AtomicBoolean

/** The user's coin account on the coins server: login and balance. */
class BalanceRepository private constructor() {

    val apiClient by lazy { ApiClient() }

    /** Logs in to the coins server; true when it answered with success. */
    suspend fun login(): Boolean {
        val response = apiClient.fetchLoginInfo()
        if (response.code != 200) {
            createApiClient().log("login failed: code ${response.code} ${response.message}")
        }
        return response.code == 200
    }

    fun createApiClient(): RequestLog = RequestLog

    fun checkContext(context: Context?) {
        when (context) {
            is Fragment, is FragmentActivity -> Unit
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    fun getFragmentManager(context: Context?): FragmentManager {
        return when (context) {
            is Fragment -> context.childFragmentManager
            is FragmentActivity -> context.supportFragmentManager
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    fun getLifecycleScope(context: Context?): LifecycleCoroutineScope {
        return when (context) {
            is Fragment -> context.lifecycleScope
            is FragmentActivity -> context.lifecycleScope
            else -> throw IllegalArgumentException("context must be a Fragment or a FragmentActivity")
        }
    }

    /** Log of the coins requests. */
    object RequestLog {
        fun log(message: String) {
            Log.d("BalanceRepository", message)
        }
    }

    companion object {
        val instance: BalanceRepository by lazy { BalanceRepository() }

        /** Set while a request is under way: one request at a time. */
        val running = AtomicBoolean(false)
    }
}
