/*
 * Binds the act end dialog layout: a button text, a gold amount text and a close icon. mapBindings
 * gathers them by id into an array, and the private constructor casts slots 1 to 3 into fields.
 * inflate is the way in. The empty overrides reflect that no expressions are bound.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class RunMineDialogActEndBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_act_end_button, 1);
        sViewsWithIds.put(R.id.mine_act_end_gold, 2);
        sViewsWithIds.put(R.id.mine_act_end_close, 3);
    }

    public final TextView actEndBtn;
    public final TextView actEndGoldTv;
    public final ImageView closeBtn;

    public RunMineDialogActEndBinding(Object bindingComponent, View root) {
        // The passed component reaches only the superclass; mapBindings receives null.
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RunMineDialogActEndBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actEndBtn = (TextView) bindings[1];
        this.actEndGoldTv = (TextView) bindings[2];
        this.closeBtn = (ImageView) bindings[3];
    }

    public static RunMineDialogActEndBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false keeps inflate from attaching, so attachToRoot alone decides; a null root with true
        // throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.mine_act_end, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new RunMineDialogActEndBinding(null, view);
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
