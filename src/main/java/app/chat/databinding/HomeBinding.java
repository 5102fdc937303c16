/*
 * Binding for the chat_home layout that has no bound variables. A static table gives five view ids
 * the slots 1 to 5. The public constructor has mapBindings collect those views from the inflated
 * root, and the private constructor casts each slot into a final field. inflate builds the view
 * tree and wraps it. executeBindings does nothing and hasPendingBindings is always false, so the
 * fields act only as view references.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.state.StateLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

public class HomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_count, 1);
        sViewsWithIds.put(R.id.chat_state, 2);
        sViewsWithIds.put(R.id.chat_list, 3);
        sViewsWithIds.put(R.id.chat_ticket_count, 4);
        sViewsWithIds.put(R.id.chat_guide, 5);
    }

    public final TextView countView;
    public final StateLayout stateLayout;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final LottieAnimationView guideView;

    public HomeBinding(Object bindingComponent, View root) {
        // Size 6 leaves room for slots 0 to 5. A slot whose id is absent from the layout stays
        // null, and so does its field.
        this(bindingComponent, root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private HomeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.countView = (TextView) bindings[1];
        this.stateLayout = (StateLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.countText = (TextView) bindings[4];
        this.guideView = (LottieAnimationView) bindings[5];
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating without attaching keeps the layout's own root as the returned view. When
        // attachToRoot is true, root must be non-null, because addView is called on it.
        View view = inflater.inflate(R.layout.chat_home, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new HomeBinding(null, view);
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
