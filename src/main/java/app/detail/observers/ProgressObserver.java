/*
 * Mirrors each Integer progress value it observes onto the WebPageActivity's progress bar.
 */
package app.detail.observers;

import android.widget.ProgressBar;

import app.core.ui.page.databinding.WebPageBinding;
import app.util.text.TextLogHelper;

import lib.lifecycle.ValueObserver;
import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements ValueObserver {
    public final WebPageActivity host;

    public ProgressObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        Integer num = (Integer) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, TextLogHelper.decodeBase64Decrypt(new byte[0], 224));
        WebPageBinding webPageBinding = webPageActivity.binding;
        // binding is assigned later in the activity's life; if it is still null this throws an
        // uninitialized-property error, so the observer must only receive values once the binding
        // exists.
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], 205));
            throw null;
        }
        ProgressBar progressBar = webPageBinding.progressBar;
        // A null progress value fails this check before setProgress runs, so the bar never
        // receives an unboxed null.
        Intrinsics.checkNotNullExpressionValue(num, TextLogHelper.decodeBase64Decrypt(new byte[0], 58));
        progressBar.setProgress(num.intValue());
    }
}
