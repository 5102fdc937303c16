/*
 * Drives the WebPageActivity's loading view from an observed Boolean. When
 * TextLogHelper.checkBooleanNotNull returns true for the value, the view is set to GONE (8);
 * otherwise it is set to VISIBLE (0).
 */
package app.detail.observers;

import app.core.ui.page.databinding.WebPageBinding;
import app.util.text.TextLogHelper;

import lib.lifecycle.ValueObserver;
import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements ValueObserver {
    public final WebPageActivity host;

    public VisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        Boolean bool = (Boolean) obj;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 111));
        if (TextLogHelper.checkBooleanNotNull(new byte[0], 41, bool)) {
            WebPageBinding webPageBinding = webPageActivity.binding;
            if (webPageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(TextLogHelper.decodeBase64Decrypt(new byte[0], 42));
                throw null;
            }
            webPageBinding.loadingLayout.loadingView.setVisibility(8);
            // Returning here keeps the VISIBLE branch below from undoing the GONE just set.
            return;
        }
        // Each branch reads binding on its own and throws the same uninitialized-property error if
        // the binding is still null.
        WebPageBinding webPageBinding2 = webPageActivity.binding;
        if (webPageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], 179));
            throw null;
        }
        webPageBinding2.loadingLayout.loadingView.setVisibility(0);
    }
}
