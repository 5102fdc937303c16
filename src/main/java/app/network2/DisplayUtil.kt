package app.network2

import app.files.filter.AppComponentHolder

object DisplayUtil {
    fun dpToPx(dp: Float): Int {
        val resources = AppComponentHolder.baseAppComponent.getAppContext().resources
        // Adding 0.5 rounds to the nearest pixel instead of truncating.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }
}
