/*
 * Binds a card layout that has no bound expressions. The public constructor maps the inflated tree
 * into a four-slot array using idToIndex. The private constructor passes slots 1 to 3 to the base,
 * keeps slot 0 as the card root, tags this binding onto the view and calls invalidateAll to
 * schedule the first pass. pendingFlags is the dirty mask that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.tz.gg.kits.textscale.TextScaleTextView;

import androidx.databinding.DataBindingComponent;

public class CardListBinding extends CardListBase {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 is the root
     * card, so these ids use slots 1 to 3.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;
    public final CardView cardView;

    static {
        idToIndex.put(R.id.bsr, 1);
        idToIndex.put(R.id.n0d, 2);
        idToIndex.put(R.id.kdt, 3);
    }

    public CardListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idToIndex));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (TextScaleTextView) views[2], (RecyclerView) views[3], (TextScaleTextView) views[1]);

        this.cardView = (CardView) views[0];
        this.cardView.setTag(null);

        // Stores this binding on the root under a tag key so it can be fetched back from the view.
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
