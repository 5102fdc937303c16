package app.weather.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.files.filter.CrashReporter
import app.weather.view.widget.WeatherHelper
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

class WidgetUpdateProvider: AppWidgetProvider() {
	val helper = WeatherHelper()

	override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
		super.onDeleted(context, appWidgetIds)
	}

	override fun onDisabled(context: Context?) {
		super.onDisabled(context)
	}

	override fun onEnabled(context: Context?) {
		super.onEnabled(context)
		if (context == null) return

		/*được gọi khi widget được bật lên lần đầu tiên*/

		/*cập nhật widget sau 60 giây*/
		val delay = 60L
		val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
		if (delay > 0L) builder.setInitialDelay(delay, TimeUnit.SECONDS)
		val request = builder
			.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
			.addTag("upt:widget")
			.build()
		WorkManager.getInstance(context).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
		CrashReporter.tag("upt:widget").log("enqueued widget update [$delay")
		
	}

	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
	super.onUpdate(context, appWidgetManager, appWidgetIds)

		/*với mỗi widget đang hoạt động*/
		for (appWidgetId in appWidgetIds) {
			/*xây dựng view (remote views)*/
			val view = helper.buildWidgetRemoteViews(context)
			/*tiến hành cập nhật widget*/
			appWidgetManager.updateAppWidget(appWidgetId, view)
			
		}
	}

}
