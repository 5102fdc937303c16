package app.weather.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import app.weather.view.setWeatherView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder as oo000oO

class WeatherService: Service() {
	companion object Starter {
		init {
			// giải mã chuỗi khi nạp lớp, kết quả không dùng
			oo000oO.oo00oo0o(byteArrayOf(), 105)
			Base64Codec.decode(byteArrayOf(), 179)
			oo000oO.oo00oo0o(byteArrayOf(), 34)
			Base64Codec.decode(byteArrayOf(), 164)
		}

		@JvmStatic
		fun startService(context: Context) {
			val i = Intent(context, WeatherService::class.java)
			try { context.startService(i) }
			catch (e: Exception) {
				CrashReporter.report(e, oo000oO.oo00oo0o(byteArrayOf(), 218))
			}
		}
	}

    val scope = ServiceScope()
    val starter = WeatherNotification()

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //  Bundle là bloc chứa data key-value mà đối tượng Intent có thể lưu trữ.
        //  intent ?. = ... kiểm tra null thì khởi tạo
        val extra = intent?.extras
        val intentAction = intent?.action

		CrashReporter.log(oo000oO.oo00oo0o(byteArrayOf(), 79) + intentAction)
		extra?.getInt(oo000oO.oo00oo0o(byteArrayOf(), 182))?.let {
			if (it != 0) CrashReporter.log(oo000oO.oo00oo0o(byteArrayOf(), 105) + it + "]")
		}

        when (intentAction){
            Base64Codec.decode(byteArrayOf(), 111) -> {
                GlobalScope.launch(Dispatchers.IO) { setWeatherView(context = this@WeatherService) }
            }
            Base64Codec.decode(byteArrayOf(), 157) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    WeatherUpdateCoroutine(this@WeatherService, this@WeatherService).invoke()
                }
            }
            oo000oO.oo00oo0o(byteArrayOf(), 234) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    setWeatherView(context = this@WeatherService)
                }
            }
            else -> GlobalScope.launch {
                setWeatherView(context = this@WeatherService)
            }
        }
		return super.onStartCommand(intent, flags, startId)
	}

	override fun onBind(intent: Intent?): IBinder? {
		return null // no binding
	}
}
