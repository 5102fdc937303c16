/*
 * Binding for the chat_red_pack_detail layout that has no bound variables. The static table puts
 * nine view ids into slots 1 to 9, mapBindings gathers them from the root into a 10-slot array,
 * and the private constructor casts them into public fields. inflate creates the tree and wraps
 * it, and executeBindings and invalidateAll do nothing. Callers read and write the views directly.
 */
package app.chat.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class RedPackDetailBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_root, 1);
        sViewsWithIds.put(R.id.detail_back, 2);
        sViewsWithIds.put(R.id.detail_title, 3);
        sViewsWithIds.put(R.id.detail_amount, 4);
        // For example, detail_amount goes to slot 4, which the private constructor reads as
        // amountText.
        sViewsWithIds.put(R.id.detail_code, 5);
        sViewsWithIds.put(R.id.detail_name, 6);
        sViewsWithIds.put(R.id.detail_hint, 7);
        sViewsWithIds.put(R.id.detail_copy, 8);
        sViewsWithIds.put(R.id.detail_share, 9);
    }

    public final FrameLayout rootLayout;
    public final ImageView backView;
    public final TextView titleView;
    public final TextView amountText;
    public final TextView codeText;
    public final TextView nameText;
    public final TextView hintText;
    public final Button copyButton;
    public final Button shareButton;

    public RedPackDetailBinding(Object bindingComponent, View root) {
        // Slots 0 to 9 fit into 10. Any id not found in the inflated tree leaves its slot, and
        // therefore its field, null.
        this(bindingComponent, root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private RedPackDetailBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[1];
        this.backView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.amountText = (TextView) bindings[4];
        this.codeText = (TextView) bindings[5];
        this.nameText = (TextView) bindings[6];
        this.hintText = (TextView) bindings[7];
        // Slot 8 must hold a Button. A view of another type under detail_copy would make this cast
        // throw ClassCastException.
        this.copyButton = (Button) bindings[8];
        this.shareButton = (Button) bindings[9];
    }

    public static RedPackDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching, so the returned view is the layout's root. With attachToRoot
        // true, root must not be null.
        View view = inflater.inflate(R.layout.chat_red_pack_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new RedPackDetailBinding(null, view);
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
