/*
 * Click handler that calls navigateBack() on the WebPageActivity it was built with, after checking
 * only that the activity is non-null. The clicked view is ignored.
 */
package app.detail.observers;

import android.view.View;

import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final WebPageActivity host;

    public RetryClickListener(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebPageActivity webPageActivity = this.host;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 2));
        webPageActivity.navigateBack();
    }
}
