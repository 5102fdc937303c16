/*
 * Binds the issued awards layout, whose only named view is a close text found by id through
 * mapBindings. inflate builds the view and the binding together. The binding never observes data,
 * so its overrides are no-ops.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class IssuedAwardsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_issued_awards_close, 1);
    }

    public final TextView closeButton;

    public IssuedAwardsBinding(Object bindingComponent, View root) {
        // Size 2 covers slot 0 and slot 1 for the close view; if the id is absent, closeButton is
        // null.
        this(bindingComponent, root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private IssuedAwardsBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (TextView) bindings[1];
    }

    public static IssuedAwardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.mine_issued_awards, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The binding component is null here, so the superclass gets no component.
        return new IssuedAwardsBinding(null, view);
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
