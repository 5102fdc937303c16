/*
 * Binding for one tile of the tools grid: it maps the tile's root, image and text views and hands
 * them to ConstraintBindingBase.
 */
package app.tile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ConstraintBindingBase;
import cn.siandroidlu.gdctsoptic.yj.R;

/** Binding of layout item_tile: one tile of the tools grid. */
public class ItemTileBinding extends ConstraintBindingBase {

    public ItemTileBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots filled from the layout's binding tags, with no id table: 0 is the
        // ConstraintLayout root, 1 the image, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last base argument is null; the tags that mapping read are cleared right after.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2], null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Stores this binding on the root under the key o9l.
        root.setTag(R.id.o9l, this);
    }

    /**
     * No variables exist, so the binding hooks do nothing and nothing is ever pending.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
