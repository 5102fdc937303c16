/*
 * Binds a card layout with no observable variables: the constructor maps five view slots from the
 * root, hands slots 1 to 4 to ConstraintBindingBase and keeps slot 0 as the card. Flags start all
 * set, and the constructor's invalidateAll narrows them to 0x1 and schedules a rebind.
 * executeBindings only clears them, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class CardItemBinding extends ConstraintBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the
     * highest value here (4) gives a slot count of 5.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final CardView rootCard;

    static {
        sViewIds.put(R.id.w_0, 1);
        sViewIds.put(R.id.rf4, 2);
        sViewIds.put(R.id.xbc, 3);
        sViewIds.put(R.id.mst, 4);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // index 0 of the mapped views is the root
    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Stores this binding on the root under a keyed tag so it can be found again from the
        // view.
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
        return false;
    }
}
