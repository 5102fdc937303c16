/*
 * Binds the mine home layout: the balance text, the red pack list and the banner container, looked
 * up by id and cast in the private constructor. inflate creates the view and wraps it. The
 * overrides do nothing because the layout has no binding expressions.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

public class MineHomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_balance, 1);
        sViewsWithIds.put(R.id.mine_red_packs, 2);
        sViewsWithIds.put(R.id.mine_banner, 3);
    }

    public final TextView balanceText;
    public final RecyclerView recyclerView;
    public final FrameLayout bannerContainer;

    public MineHomeBinding(Object bindingComponent, View root) {
        // The component is given to the superclass but not to mapBindings, which gets null; size 4
        // is one past the largest slot.
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private MineHomeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.balanceText = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.bannerContainer = (FrameLayout) bindings[3];
    }

    public static MineHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.mine_home, root, false);
        // With attachToRoot true and root null, addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return new MineHomeBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false means the framework never schedules executeBindings for this binding.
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
