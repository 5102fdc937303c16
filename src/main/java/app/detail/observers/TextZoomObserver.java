/*
 * Reapplies the stored text size setting to the activity's WebView each time the observed value
 * changes. The TaggedValue itself is never read and serves only as a trigger, and the zoom comes
 * from SettingsStore at the moment of the change.
 */
package app.detail.observers;

import android.webkit.WebView;

import java.util.Objects;

import app.media.model.TaggedValue;
import app.core.ui.page.databinding.WebPageBinding;
import app.util.text.TextLogHelper;

import lib.lifecycle.ValueObserver;
import app.core.settings.SettingsStore;
import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextZoomObserver implements ValueObserver {
    public final WebPageActivity host;

    public TextZoomObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        TaggedValue taggedValue = (TaggedValue) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 125));
        SettingsStore settings = SettingsStore.factory.getValue();
        int level = settings.getInt();
        int i;
        // Level 1 maps to 120 percent text zoom and level 2 to 140; every other level, including 0
        // or an unknown value, falls back to the default 100.
        if (level != 1) {
            i = level != 2 ? 100 : 140;
        } else {
            i = 120;
        }
        WebViewModel viewModel = webPageActivity.getViewModel();
        WebPageBinding webPageBinding = webPageActivity.binding;
        // A null binding throws an uninitialized-property error before the WebView is touched.
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(TextLogHelper.decodeBase64Decrypt(new byte[0], 162));
            throw null;
        }
        WebView webView = webPageBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[0], 86));
        // The view model only has to be non-null here; the zoom is written straight onto the
        // WebView's own settings.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNull(webView, TextLogHelper.decodeBase64Decrypt(new byte[0], 194));
        webView.getSettings().setTextZoom(i);
    }
}
