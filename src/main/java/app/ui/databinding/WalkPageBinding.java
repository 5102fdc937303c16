/*
 * Binds the walk page layout: the constructor maps the view tree into a twelve-slot array, passes
 * eleven slots to WalkPageBaseBinding, keeps slot 0 as the root ConstraintLayout and stores itself
 * on the root view. The dirty state uses bit 0x2 rather than 0x1; invalidateAll sets it and
 * executeBindings, on seeing it, gives the root layout a rounded filled background.
 */
package app.ui.databinding;

import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import support.text.StringDecoder;
import app.ui.drawable.DrawableBinder;
import androidx.databinding.DataBindingComponent;

public class WalkPageBinding extends WalkPageBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 11 come from this table; slots 0 and 1 come from binding tags and have their
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.jbi, 2);
        sViewsWithIds.put(R.id.nd5, 3);
        sViewsWithIds.put(com.qq.e.R.id.title, 4);
        sViewsWithIds.put(R.id.vdb, 5);
        sViewsWithIds.put(R.id.ih1, 6);
        sViewsWithIds.put(R.id.mmx, 7);
        sViewsWithIds.put(R.id.x2n, 8);
        sViewsWithIds.put(R.id.ff5, 9);
        sViewsWithIds.put(R.id.uml, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public WalkPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private WalkPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots do not follow argument order: slot 11 is the overlay frame passed first, and
        // slot 1 is the root layout passed last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.mc.cpyr.running.common.widgets.WalkArcProgressView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this call executeBindings reads 0x2, finds 0x2 & 0x2 non-zero and applies the
            // background, then leaves the flags at 0 so hasPendingBindings returns false.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit test must match the value set in invalidateAll; with 0x1 here the background
        // would never be applied.
        if ((dirtyFlags & 0x2L) != 0L) {
            // Rounded background for the root layout.
            com.mc.cpyr.lib_common.databinding.DrawableLoader.DrawableSpec drawableSpec0 = DrawableLoader.create(Shape.RECTANGLE);
            drawableSpec0.cornerRadius(20.0F);
            // The fill colour comes from StringDecoder, and the radius of 20 is the same as the
            // confirm button's in the dialog binding.
            drawableSpec0.solidColor(StringDecoder.decode(new byte[]{}, 210));
            DrawableBinder.applyBackground(this.rootLayout, drawableSpec0);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
