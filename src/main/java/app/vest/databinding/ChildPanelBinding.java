/*
 * Binds layout vest_child_panel by view id. The static table gives its three views slots 1 to 3,
 * the public constructor maps the root into a four-slot array, and the private one casts those
 * slots into fields. No variables are bound, so the update overrides do nothing and report no
 * pending work.
 */
package app.vest.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ChildPanelBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vest_child_panel_money, 1);
        sViewsWithIds.put(R.id.vest_child_panel_confirm, 2);
        sViewsWithIds.put(R.id.vest_child_panel_ad, 3);
    }

    public final TextView textView9;
    public final TextView btnConfirm;
    public final FrameLayout flAdHolder;

    public ChildPanelBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ChildPanelBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // According to the slot table, textView9 is the vest_child_panel_money view, btnConfirm
        // the confirm view and flAdHolder the ad view.
        this.textView9 = (TextView) bindings[1];
        this.btnConfirm = (TextView) bindings[2];
        this.flAdHolder = (FrameLayout) bindings[3];
    }

    public static ChildPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating unattached and adding afterwards keeps view as the layout's own root; a null
        // root with attachToRoot true throws NullPointerException.
        View view = inflater.inflate(R.layout.vest_child_panel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ChildPanelBinding(null, view);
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
