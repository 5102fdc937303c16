package app.splash

import app.mvvm.base.LoadingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.mc.cpyr.util.input.InputChangeListener

class SplashViewModel : LoadingViewModel() {
    val progress = InputChangeListener<Float>()
    var job : Job? = null

    override fun onCleared() {
        job?.cancel()
    }

    // Publishes the elapsed share of periodMs in percent every 100 ms until the period is over.
    suspend fun runProgress(periodMs : Long) {
        val start = System.currentTimeMillis()
        delay(100)
        while (true) {
            val c = System.currentTimeMillis() - start
            if (c >= periodMs) break
            progress.emit(c * 100f / periodMs)
            delay(100)
        }
    }
}
