/*
 * Gives typed access to one ImageView. The static map pairs R.id.uwx with slot 1, mapBindings
 * fills a 2-slot array, and the private constructor reads slot 1 and stores the binding on root
 * under R.id.o9l. No variables are bound, so the update hooks do nothing.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class SingleImageBaseBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.uwx, 1);
    }

    public final ImageView imageView;

    public SingleImageBaseBinding(Object bindingComponent, View root) {
        // mapBindings receives null here, while the given component goes to the superclass.
        this(bindingComponent, root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SingleImageBaseBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // If no view has R.id.uwx, slot 1 stays null and so does imageView.
        this.imageView = (ImageView) bindings[1];
        root.setTag(R.id.o9l, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
