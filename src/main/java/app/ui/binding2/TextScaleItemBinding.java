/*
 * Binds a ConstraintLayout item holding an ImageView, a ProgressBar and a TextScaleTextView, with
 * no observable variables. mapBindings fills four slots; slot 0 stays here as rootLayout, and
 * slots 3, 1 and 2 go to ViewBindingBase. Flags start all set, drop to 0x1 when the constructor
 * calls invalidateAll and requests a rebind, and reach 0 once executeBindings runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.DataBindingComponent;

public class TextScaleItemBinding extends ViewBindingBase {
    /**
     * Three ids fill slots 1 to 3, so mapBindings is asked for 4 slots to leave slot 0 for the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;

    static {
        sViewIds.put(R.id.p8b, 1);
        sViewIds.put(R.id.fyd, 2);
        sViewIds.put(R.id.mxg, 3);
    }

    public TextScaleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    // index 0 of the mapped views is the root
    private TextScaleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextScaleTextView) bindings[3], (ImageView) bindings[1],
                (ProgressBar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes a count of 0), so no change ever
        // marks this binding dirty.
        return false;
    }
}
