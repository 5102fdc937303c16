/*
 * Complete reply whose result carries a primary string plus a daily payload of type T.
 */
package app.weather.model

class DailyResponse<T> : WeatherResponse<DailyValue<T>>()
