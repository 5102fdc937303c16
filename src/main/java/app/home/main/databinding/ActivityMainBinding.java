/*
 * Binding for the main screen's layout, which has no variables. It takes the view pager and the
 * tab layout from the slots that mapBindings fills using sViewsWithIds, then tracks a single dirty
 * bit. invalidateAll sets the bit and requests a rebind, while executeBindings only clears it. As
 * a result, hasPendingBindings is true from construction until the first rebind.
 */
package app.home.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

/**
 * Binding of the main screen (layout sn2): the tab pager and the bottom tab bar.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom_layout, 2);
    }

    public final ViewPager mainViewpager;
    public final TabLayout mainBottomLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 are the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mainViewpager = (ViewPager) bindings[1];
        this.mainBottomLayout = (TabLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every access to the flag locks on this, so reads and writes of the 64-bit long cannot
        // tear.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
