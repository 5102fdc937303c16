/*
 * Binds a card that holds a Lottie animation view and four text views, with the root
 * ConstraintLayout also passed to the base instead of being kept here. The public constructor maps
 * six slots with idToIndex, slot 0 being the root. The private constructor reorders slots 5, 4, 3,
 * 0, 1 and 2 into the base arguments, tags itself onto the view and invalidates. executeBindings
 * only clears pendingFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class LottieCardBinding extends LottieCardBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long pendingFlags = -1L;

    static {
        // Ids fill slots 1 to 5; slot 1 is cast to LottieAnimationView and the others to TextView.
        idToIndex.put(R.id.hhp, 1);
        idToIndex.put(R.id.zi1, 2);
        idToIndex.put(R.id.o13, 3);
        idToIndex.put(R.id.c6m, 4);
        idToIndex.put(R.id.a7i, 5);
    }

    public LottieCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idToIndex));
    }

    private LottieCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The argument order follows the base constructor, not the slot order, so a change to
        // either must keep the casts matching.
        super(bindingComponent, view, 0, (TextView) views[5], (TextView) views[4], (TextView) views[3], (ConstraintLayout) views[0], (LottieAnimationView) views[1], (TextView) views[2]);

        // Clears the layout tag on the title view held by the base.
        this.titleText.setTag(null);

        view.setTag(R.id.o9l, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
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
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
