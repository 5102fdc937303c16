package app.ui.highlight

import app.json.reflect.TypeCapture
import app.weather.model.DailyData
import app.weather.model.DailyResponse

class WeatherTypeToken : TypeCapture<DailyResponse<DailyData>>()
