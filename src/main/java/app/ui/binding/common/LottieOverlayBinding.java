package app.ui.binding.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.binding.BindingComponent;

/**
 * Binds a Lottie animation view and a title whose id comes from the com.qq.e resource class.
 */
public class LottieOverlayBinding extends LottieBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uwx, 1);
        // This id is defined in the com.qq.e package's R, not the app's, so it must exist in that
        // package's layout ids.
        sViewsWithIds.put(com.qq.e.R.id.title, 2);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LottieOverlayBinding(BindingComponent bindingComponent, View root) {
        // 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private  LottieOverlayBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        // Starts the first bind after all fields are set.
        oO00Oo0o();
    }

    @Override
    public void O00000() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean oO00OO0O() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oO00Oo0o() {
        synchronized(this) {
            // Any nonzero value marks a bind as pending.
            mDirtyFlags = 0x1L;
        }
        oOOOoO0o();
    }

    @Override
    public boolean oOoOO0O(int localFieldId, Object variable, int variableId) {
        // No observed fields, so no rebind requests.
        return false;
    }
}
