/*
 * Holds five views of a row, found by id and kept as public fields. bind copies a ConfigState's
 * enabled flag into iconView's selected state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.gallery.model.ConfigState;
import app.ui.binding.RootViewBinding;
import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of a junk entry row (layout zij): its picture, name, label, size and the check mark of its state. */
public class ItemBinding extends RootViewBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choice_item_media, 1);
        sViewsWithIds.put(R.id.choice_item_title, 2);
        sViewsWithIds.put(R.id.choice_item_subtitle, 3);
        sViewsWithIds.put(R.id.choice_item_description, 4);
        // The ids fill slots 1 to 5 of the mapped array; slot 0 is the root, so the constructor
        // asks for 6 slots. iconView comes from R.id.choice_item_check.
        sViewsWithIds.put(R.id.choice_item_check, 5);
    }

    public final ImageView mediaImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ImageView iconView;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mediaImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.subtitleText = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[4];
        this.iconView = (ImageView) bindings[5];
    }

    public void bind(ConfigState item) {
        // item must not be null, or getEnabled throws a NullPointerException. The change is
        // applied at once, with no dirty flag or rebind scheduling.
        iconView.setSelected(item.getEnabled());
    }
}
