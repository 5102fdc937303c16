/*
 * Binds a layout in which only the title text view's color is set during a pass. The public
 * constructor resolves views into a five-slot array with idToIndex, and the private one hands them
 * to the base and tags this binding onto the root. invalidateAll then sets pendingFlags and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them under the
 * monitor, then applies the color when the masked bits are set.
 */
package app.ui.binding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ColoredTextBinding extends ColoredTextBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        // Slots 0 and 1 are not listed here; the constructor takes the root layout from slot 0 and
        // the title text view from slot 1.
        idToIndex.put(R.id.k7m, 2);
        idToIndex.put(R.id.z9t, 3);
        idToIndex.put(R.id.he7, 4);
    }

    public ColoredTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex));
    }

    private ColoredTextBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextView) views[1], (TextView) views[4], (ImageView) views[3], (ImageView) views[2], (ConstraintLayout) views[0]);

        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        view.setTag(R.id.o9l, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen inside the lock, so a change flagged after this
            // point stays set for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Mask 3 covers bits 1 and 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so this
        // step runs on every full rebind; with flags at 0 it is skipped.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setTextColor(Color.parseColor(""));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
