package app.cpu.feed

import android.view.View
import app.core.settings.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer

internal class FontSizeConsumer<T>(val owner: CpuFeedSource.FontSizeOwner) : Consumer<View> {
    override fun accept(t: View) {
        // Maps the stored font size setting (1, 2, 3) to the SDK's landing page font size
        owner.outer.lazyRequester.value.fontSize = when (SettingsStore.factory.value.getInt()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> {
                CpuLpFontSize.EXTRA_LARGE
            }
        }
    }
}
