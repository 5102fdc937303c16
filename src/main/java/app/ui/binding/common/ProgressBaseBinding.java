/*
 * Abstract data-binding base for a screen with a close action, a wallet icon, title texts, a
 * progress bar and a status text. The constructor forwards the common arguments to
 * ViewDataBinding; of the six view parameters, progressBar and statusText are kept as final
 * fields.
 */
package app.ui.binding.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView statusText;

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView actionClose
        , ImageView actionWallet
        , TextView coinTitleText
        , ProgressBar progressBar
        , TextView statusText
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

}
