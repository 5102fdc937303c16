/*
 * Binds a title item: an image, a title and a description from the id table, plus two text views
 * found at slots 1 and 2. Its only binding logic is visibility. executeBindings takes and clears
 * the dirty word under the lock, and when bit 0x1 or 0x2 was set it shows both text views; 0x2 is
 * the full-rebind bit set by invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

    public class ItemTitleBinding extends ItemTitleBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.nyl, 3);
        // This id comes from another package's R class, not from the app's own.
        sViewsWithIds.put(com.qq.e.R.id.title, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, but the id table covers only 3 to 5; slots 1 and 2 are filled from the views'
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags are cleared once mapBindings has placed the views.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a change arriving during binding sets
            // a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childPanelDataFullOnSame = false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox of a null Boolean gives false, which is negated to true, so both
                    // texts are made visible. For example, after invalidateAll the flags are 0x2,
                    // and 0x2 & 0x3 = 0x2 is non-zero.
                    childPanelDataFullOnSame = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.weather.view.WeatherViewsKt.setVisibleOrGone(this.firstText, childPanelDataFullOnSame);
            app.weather.view.WeatherViewsKt.setVisibleOrGone(this.secondText, childPanelDataFullOnSame);
        }
    }
}
