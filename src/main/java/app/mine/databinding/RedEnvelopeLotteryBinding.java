/*
 * Binds the red envelope lottery layout's title text and close icon, collected by id and cast in
 * the private constructor. Callers reach it through inflate, which creates the view first. No data
 * is bound, so the rebind overrides do nothing.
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

public class RedEnvelopeLotteryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_red_lottery_title, 1);
        sViewsWithIds.put(R.id.mine_red_lottery_close, 2);
    }

    public final TextView tvRedLotteryTitle;
    public final ImageView closeBtn;

    public RedEnvelopeLotteryBinding(Object bindingComponent, View root) {
        // Size 3 is one past slot 2, the largest index in the table; a view of the wrong type
        // fails the cast with ClassCastException.
        this(bindingComponent, root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private RedEnvelopeLotteryBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRedLotteryTitle = (TextView) bindings[1];
        this.closeBtn = (ImageView) bindings[2];
    }

    public static RedEnvelopeLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.mine_red_lottery, root, false);
        // Added after inflation, so the new view ends up last among root's children.
        if (attachToRoot) {
            root.addView(view);
        }
        return new RedEnvelopeLotteryBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false tells the framework that nothing awaits executeBindings.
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
