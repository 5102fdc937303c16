/*
 * Helpers for the weather service and the home-screen widgets: refreshing the service's foreground
 * view, showing a text in the widgets' temperature slot, and toggling a view's visibility.
 */
package app.weather.view

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import app.weather.service.WeatherForegroundLambda
import app.weather.service.WeatherService
import app.weather.service.WeatherWidgetProvider
import app.weather.service.WidgetUpdateProvider
import app.weather.view.widget.WeatherHelper
import cn.siandroidlu.gdctsoptic.yj.R

suspend fun setWeatherView(context: Context) {
    // Any other type of context does nothing.
    if (context is WeatherService) WeatherForegroundLambda(context, null).invoke(context.scope)
}

fun showTempError(context: Context, text: String) {
    val views = WeatherHelper().buildWidgetRemoteViews(context)
    views.setTextViewText(R.id.temperature, text)
    val manager = AppWidgetManager.getInstance(context)
    // Both providers get the same views, and each call updates every placed widget of that
    // provider.
    for (provider in listOf(WeatherWidgetProvider::class.java, WidgetUpdateProvider::class.java)) {
        manager.updateAppWidget(ComponentName(context, provider), views)
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
