/*
 * Binds the jx1 share card: eight views found by id, plus two inputs, shareText and a WeatherItem,
 * that feed three text views. Setting either input marks the binding dirty and asks for a rebind.
 * executeBindings then writes shareText and the item's temperature text and description, and
 * clears the flag. DataBinderMapperImpl builds it from a root tagged layout/jx1_0.
 */
package app.weather.share.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.weather.format.WeatherItem
import cn.siandroidlu.gdctsoptic.yj.R

class ShareWeatherBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewDataBinding(bindingComponent, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds))

    val clShareLayout = bindings[1] as LinearLayout
    val tvShareCity = bindings[2] as TextView
    val tvShareTemperature = bindings[3] as TextView
    val tvShareDesc = bindings[4] as TextView
    val ivShareQrcode = bindings[5] as ImageView
    val btnShareImage = bindings[6] as Button
    val btnShareWx = bindings[7] as Button
    val btnClose = bindings[8] as Button

    private var dirty = false

    var weatherData: WeatherItem? = null
        set(value) {
            field = value
            invalidateAll()
        }

    var shareText: String? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        (bindings[0] as View).tag = null
        root.setTag(R.id.o9l, this)
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        tvShareCity.text = shareText
        // A null weatherData leaves both text views empty.
        tvShareTemperature.text = weatherData?.temperatureText
        tvShareDesc.text = weatherData?.description
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val viewsWithIds = SparseIntArray().apply {
            put(R.id.clShareLayout, 1)
            put(R.id.tvShareCity, 2)
            put(R.id.tvShareTemperature, 3)
            put(R.id.tvShareDesc, 4)
            put(R.id.ivShareQrcode, 5)
            put(R.id.btnShareImage, 6)
            put(R.id.btnShareWx, 7)
            put(R.id.btnClose, 8)
        }
    }
}
