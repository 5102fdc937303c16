/*
 * Binds the views with ids withdraw_card_image, withdraw_card_title and withdraw_card_total into
 * four slots, keeping slots 1 to 3 as image, title and total. There are no variables, so the
 * rebinding hooks do nothing.
 */
package app.databinding.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class CardViewHolder extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.withdraw_card_image, 1);
        sViewsWithIds.put(R.id.withdraw_card_title, 2);
        sViewsWithIds.put(R.id.withdraw_card_total, 3);
    }

    public final ImageView image;
    public final TextView title;
    public final TextView total;

    public CardViewHolder(Object bindingComponent, View root) {
        // mapBindings gets a null component whatever the caller passes; slot 0 is not kept.
        this(bindingComponent, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private CardViewHolder(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.total = (TextView) bindings[3];
        // Stores this binding on the root under o9l so code holding only the view can fetch it.
        root.setTag(R.id.o9l, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
