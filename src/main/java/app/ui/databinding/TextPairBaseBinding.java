/*
 * Stores two text views of a label-and-value row for subclasses such as TipBannerBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public TextPairBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView labelText
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.appcompat.widget.AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        // labelText becomes titleText and valueText becomes subtitleText; iconView is not kept.
        this.titleText = labelText;
        this.subtitleText = valueText;
    }
}
