package app.weather.client.core.data.model

object SuspendBlock {
    /** The icon tag of a sky code: forecasts by day show the day icon of a day/night pair. */
    fun getVectTag(skycon: String): String = skycon.replace("_NIGHT", "_DAY")
}
