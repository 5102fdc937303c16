/*
 * Gives typed access to the three TextViews of the vest_dialog_body layout. inflate builds the
 * view tree and can add it to root. The public constructor then finds the views by id through
 * mapBindings and keeps them in final fields. The layout binds no variables, so the refresh
 * overrides do nothing and never report pending work.
 */
package app.vest.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class DialogBodyBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The private constructor casts slots 1
     * to 3, so keys and casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vest_dialog_body_money, 1);
        sViewsWithIds.put(R.id.vest_dialog_body_balance, 2);
        sViewsWithIds.put(R.id.vest_dialog_body_confirm, 3);
    }

    public final TextView itemMoney;
    public final TextView textView6;
    public final TextView btnConfirm;

    public DialogBodyBinding(Object bindingComponent, View root) {
        // The array has 4 slots, indices 0 to 3, so the highest slot used here, 3, fits.
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private DialogBodyBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemMoney = (TextView) bindings[1];
        this.textView6 = (TextView) bindings[2];
        this.btnConfirm = (TextView) bindings[3];
    }

    public static DialogBodyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.vest_dialog_body, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new DialogBodyBinding(null, view);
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
