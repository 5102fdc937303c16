/*
 * Abstract binding base that exposes two image views and two text views, plus a Track view-model
 * field that subclasses fill through the abstract setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.gallery.model.Track;

public abstract class ContentPanelBinding extends ViewDataBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Left mutable, unlike the view fields, so the model can be set after construction instead of
     * being passed to the constructor.
     */
    public Track viewModel;

    public ContentPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView primaryImage, ImageView secondaryImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(Track track);
}
