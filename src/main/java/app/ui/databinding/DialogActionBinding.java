/*
 * Binds the dialog_action layout's views to fields and paints two rounded backgrounds on them. The
 * constructor maps the view tree into a seven-slot array, hands the slots to DialogBaseBinding,
 * stores itself on the root view and marks everything dirty. A later rebind runs executeBindings,
 * which takes and clears the dirty bits under the object's lock and, when bit 0x1 is set, builds
 * the drawables and applies them.
 */
package app.ui.databinding;

import android.view.View;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import support.text.StringDecoder;
import app.ui.drawable.DrawableBinder;
import androidx.databinding.DataBindingComponent;

public class DialogActionBinding extends DialogBaseBinding {

    /**
     * Maps view ids to array slots 3 to 6; slots 0 to 2 are not listed here and come from the
     * views the layout tags for binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.r9n, 3);
        sViewsWithIds.put(R.id.x58, 4);
        sViewsWithIds.put(R.id.ea4, 5);
        sViewsWithIds.put(R.id.oh_, 6);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x1, the only bit
     * executeBindings reads.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 must cover the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clearing the tag on slots 0, 1 and 2 removes the binding tags that let mapBindings find
        // these views.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Stores the binding on its root under the o9l key so code holding only the view can read
        // it back with the same key.
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that arrives
        // while backgrounds are being applied sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            // Rounded backgrounds for the confirm button and the content panel.
            com.mc.cpyr.lib_common.databinding.DrawableLoader.DrawableSpec drawableSpec0 = DrawableLoader.create(Shape.RECTANGLE);
            drawableSpec0.cornerRadius(20.0F);
            // The stroke is 1 wide with a colour from StringDecoder, and this spec goes only to
            // the confirm button.
            drawableSpec0.stroke(StringDecoder.decode(new byte[]{}, 236), 1.0F);
            DrawableBinder.applyBackground(this.confirmButton, drawableSpec0);
            com.mc.cpyr.lib_common.databinding.DrawableLoader.DrawableSpec drawableSpec1 = DrawableLoader.create(Shape.RECTANGLE);
            drawableSpec1.cornerRadius(10.0F);
            drawableSpec1.solidColor(StringDecoder.decode(new byte[]{}, 14));
            DrawableBinder.applyBackground(this.contentLayout, drawableSpec1);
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
