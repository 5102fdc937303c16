/*
 * Data item whose raw value is one daily forecast.
 */
package app.weather.format

import app.weather.client.core.data.remote.api.response.DailyForecast

class WeatherListItem : WeatherDataItem<DailyForecast>()
