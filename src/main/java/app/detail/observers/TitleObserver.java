/*
 * Shows each non-null title string in the WebPageActivity's title view. A null title is skipped,
 * so the previous text stays on screen.
 */
package app.detail.observers;

import app.core.ui.page.databinding.WebPageBinding;
import app.util.text.TextLogHelper;

import lib.lifecycle.ValueObserver;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements ValueObserver {
    public final WebPageActivity host;

    public TitleObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        String str = (String) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, TextLogHelper.decodeBase64Decrypt(new byte[0], 37));
        if (str != null) {
            WebPageBinding webPageBinding = webPageActivity.binding;
            // The binding is only read once a title arrives, so a null title never triggers the
            // uninitialized-binding error.
            if (webPageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(TextLogHelper.decodeBase64Decrypt(new byte[0], 249));
                throw null;
            }
            webPageBinding.titleView.setText(str);
        }
    }
}
