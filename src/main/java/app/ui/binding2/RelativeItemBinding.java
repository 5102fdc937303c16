/*
 * Binds a RelativeLayout item with no observable variables: mapBindings fills five slots, slot 0
 * is kept as rootLayout, and slots 4, 2, 3 and 1 go to DialogBinding as an ImageView and three
 * TextViews. Flags start all set, become 0x1 in the constructor's invalidateAll along with a
 * rebind request, and return to 0 in executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qq.e.R;

import androidx.databinding.DataBindingComponent;

public class RelativeItemBinding extends DialogBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final RelativeLayout rootLayout;

    static {
        // Slot 1 is keyed by an id from a different R class than slots 2 to 4 and the root tag, so
        // the view must carry that id for mapBindings to fill the slot.
        sViewIds.put(R.id.title, 1);
        sViewIds.put(cn.siandroidlu.gdctsoptic.yj.R.id.desc, 2);
        sViewIds.put(cn.siandroidlu.gdctsoptic.yj.R.id.v42, 3);
        sViewIds.put(cn.siandroidlu.gdctsoptic.yj.R.id.close, 4);
    }

    public RelativeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    // index 0 of the mapped views is the root
    private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(cn.siandroidlu.gdctsoptic.yj.R.id.o9l, this);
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
