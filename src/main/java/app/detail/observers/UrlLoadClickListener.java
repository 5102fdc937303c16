/*
 * On click, asks the activity's view model to load the activity's url into the page's WebView.
 */
package app.detail.observers;

import android.view.View;
import android.webkit.WebView;

import app.core.ui.page.databinding.WebPageBinding;
import app.util.text.TextLogHelper;

import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    public UrlLoadClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 18));
        // The view model, binding and url are all read when the click happens, so the url field's
        // value at that moment is loaded; a binding that is still null throws before loadUrl runs.
        WebViewModel viewModel = webPageActivity.getViewModel();
        WebPageBinding webPageBinding = webPageActivity.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], 59));
            throw null;
        }
        WebView webView = webPageBinding.webView;
        Intrinsics.checkNotNullExpressionValue(webView, TextLogHelper.decodeBase64Decrypt(new byte[0], 12));
        viewModel.loadUrl(webView, webPageActivity.url);
    }
}
