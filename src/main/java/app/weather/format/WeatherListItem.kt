package app.weather.format

import app.geo.model.WeatherModel

/**
 * Carries daily forecast data; adds nothing beyond the base fields.
 */
class WeatherListItem : WeatherDataItem<WeatherModel.Daily>()
