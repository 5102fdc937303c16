package app.detail.observers;

import app.core.ui.page.databinding.WebPageBinding;
import app.text.check.util.TextChecks;
import app.util.text.TextLogHelper;

import lib.lifecycle.ValueObserver;
import support.text.StringDecoder;

import app.web2.WebPageActivity;

import support.jvm.internal.Preconditions;

public final class VisibilityObserver implements ValueObserver {
    public final WebPageActivity host;

    public VisibilityObserver(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override // platform.lifecycle.ValueObserver
    public final void onChanged(Object obj) {
        WebPageActivity webPageActivity = this.host;
        Boolean bool = (Boolean) obj;
        WebPageActivity.Companion companion = WebPageActivity.companion;
        Preconditions.checkNotNull(webPageActivity, StringDecoder.decode(new byte[0], 111));
        if (TextChecks.checkBooleanNotNull(new byte[0], 41, bool)) {
            WebPageBinding webPageBinding = webPageActivity.binding;
            if (webPageBinding == null) {
                Preconditions.fail(TextLogHelper.decodeBase64Decrypt(new byte[0], 42));
                throw null;
            }
            webPageBinding.loadingLayout.loadingView.setVisibility(8);
            return;
        }
        WebPageBinding webPageBinding2 = webPageActivity.binding;
        if (webPageBinding2 == null) {
            Preconditions.fail(StringDecoder.decode(new byte[0], 179));
            throw null;
        }
        webPageBinding2.loadingLayout.loadingView.setVisibility(0);
    }
}
