package common.util.lazy.support

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt

/** Lazy values and the small conversions the app's screens share. */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    fun roundValue(value: Double): Int = value.roundToInt()

    fun roundValue(value: Float): Int = value.roundToInt()

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    fun toPixelSize(value: Float): Int = value.roundToInt()

    fun loadImage(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    fun <K, V> toJson(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
