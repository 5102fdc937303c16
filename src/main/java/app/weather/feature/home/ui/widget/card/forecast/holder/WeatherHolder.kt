/*
 * Row holder whose Views looks up the temperature text and weather icon once, at construction.
 * requireViewById throws if either id is missing.
 */
package app.weather.feature.home.ui.widget.card.forecast.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R

class WeatherHolder(view: View) : RecyclerView.ViewHolder(view) {

    val mBinding = Views(view)

    class Views(view: View) {
        val temperature: TextView = view.requireViewById(R.id.temperature)
        val weatherIcon: ImageView = view.requireViewById(R.id.weather_icon)
    }
}
