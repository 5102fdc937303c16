package app.ui.main.common.settings.display

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

/** The app's display settings: the text scale that the news cards and web pages apply, kept across starts. */
class AppConfig private constructor() {

    private val fontSizeRatio = ScaleLiveData()

    fun baseFontSizeRatio(): ScaleLiveData = fontSizeRatio

    class ScaleLiveData : MutableLiveData<Float>(MMKV.defaultMMKV().decodeFloat(KEY_FONT_SCALE, 1f)) {

        fun safeValue(): Float = value ?: 1f

        override fun setValue(value: Float?) {
            super.setValue(value)
            MMKV.defaultMMKV().encode(KEY_FONT_SCALE, value ?: 1f)
        }
    }

    companion object {
        private const val KEY_FONT_SCALE = "display_font_scale"

        private val instance by lazy { AppConfig() }

        @JvmStatic
        fun global(): AppConfig = instance
    }
}
