/*
 * Concrete binding for the framed list layout: mapBindings fills a seven-slot array, the
 * constructor casts slots 2 to 6 into the base fields and keeps slots 0 and 1 as its own root and
 * background layouts, and invalidateAll schedules the first bind. executeBindings takes and clears
 * the dirty flags under the object lock, then, when the 1L flag is set, gives the background
 * layout a rounded rectangle with a decoded solid colour through DrawableBinder.
 */
package app.databinding.running.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import support.text.StringDecoder;
import androidx.databinding.DataBindingComponent;

import app.ui.drawable.DrawableBinder;

public class FrameListBindingImpl extends FrameListBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout backgroundLayout;

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings; any non-zero value counts as
     * pending.
     */
    public long dirtyFlags = -1;


    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // Child ids map to slots 2 to 6; slot 0 (root) and slot 1 (background layout) are not
        // listed here.
        viewIndices.put(R.id.jbi, 2);
        viewIndices.put(R.id.nd5, 3);
        viewIndices.put(com.qq.e.R.id.title, 4);
        viewIndices.put(R.id.ych, 5);
        viewIndices.put(R.id.adContainer, 6);
    }


    public FrameListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndices));
    }

    private FrameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the FrameLayout container, 2 the AutoInsetView, 5 the list, 4 the title text
        // and 3 the toolbar.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.mc.cpyr.running.common.widgets.TextToolbar) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[INDEX_NONE];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll arriving during the
        // bind sets them again instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Rounded rectangle background for the inner layout.
        if ((dirtyFlags & 1L) != 0) {
            {
                final ConstraintLayout view = this.backgroundLayout;
                final DrawableLoader.Builder descriptor;
                descriptor = DrawableLoader.builder(Shape.RECTANGLE);
                descriptor.cornerRadius(20F);
                // The colour string is produced by StringDecoder.decode on every bind rather than
                // stored as a constant.
                descriptor.solidColor(StringDecoder.decode(new byte[]{86, 48, 86, 48, 86, 48, 86}, 117));
                DrawableBinder.applyBackground(view, descriptor);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
