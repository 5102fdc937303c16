/*
 * Click handler that closes the WebPageActivity it was built with by calling finish() on it, after
 * checking that the activity is non-null. The clicked view is not used.
 */
package app.detail.observers;

import android.app.Activity;
import android.view.View;

import support.text.StringDecoder;

import app.web2.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final WebPageActivity activity;

    public FinishClickListener(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity webPageActivity = this.activity;
        WebPageActivity.Companion companion = WebPageActivity.Companion;
        Intrinsics.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 176));
        webPageActivity.finish();
    }
}
