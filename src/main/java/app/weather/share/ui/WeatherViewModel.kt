package app.weather.share.ui

import androidx.lifecycle.ViewModel

/**
 * A ViewModel with no state or methods of its own.
 */
class WeatherViewModel : ViewModel()
