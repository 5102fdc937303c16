/*
 * Binds the single image view of one red pack list item. It has no inflate method;
 * DataBinderMapperImpl builds it after checking the view's layout tag.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class RedPackBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_red_pack_image, 1);
    }

    public final ImageView image;

    public RedPackBinding(Object bindingComponent, View root) {
        // Size 2 leaves slot 1 for the image id in the table.
        this(bindingComponent, root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private RedPackBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No binding expressions exist, so nothing is ever pending.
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
