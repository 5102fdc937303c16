/*
 * Binds a single-image layout with no bound expressions: the constructor clears the image view's
 * tag, stores this binding on the root view and requests the first rebind, after which
 * executeBindings only clears the dirty flag.
 */
package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends SingleImageBaseBinding {

    /**
     * All bits start set, so hasPendingBindings is true until invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent component, View viewRoot) {
        super(component, viewRoot);
        this.imageView.setTag((Object) null);
        viewRoot.setTag(R.id.o9l, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from requesting a rebind.
        return false;
    }


}
