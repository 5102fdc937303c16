/*
 * Binding for a list screen made of a root constraint layout, a recycler view, a plain view, an
 * inset view and a toolbar. It has no binding expressions, so its dirty-flag methods only set and
 * clear a single bit.
 */
package app.databinding.card;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

/**
 * 列表页面绑定，不包含绑定表达式
 */
public class RecyclerCardBinding extends ListBaseBinding {

    /**
     * Fills slots 1–4 of the five-slot bindings array; slot 0, the root layout, is found by its
     * binding tag.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.jbi, 1);
        viewIdMap.put(R.id.nd5, 2);
        viewIdMap.put(R.id.v7p, 3);
        viewIdMap.put(R.id.ydy, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public RecyclerCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private RecyclerCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (AutoInsetView) bindings[1]
            , (TextToolbar) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so binding just clears the bit set by invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough for hasPendingBindings to report work until executeBindings
            // clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int handlerId, Object source, int fieldId) {
        return false;
    }
}
