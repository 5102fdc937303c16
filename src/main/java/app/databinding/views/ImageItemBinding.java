package app.databinding.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.binding.BindingComponent;

public class ImageItemBinding extends SingleImageBaseBinding {

    public long dirtyFlags = -1L;

    public ImageItemBinding(BindingComponent component, View viewRoot) {
        super(component, viewRoot, 0
                , (AppCompatImageView) ViewDataBinding.oOOO0O0O(component, viewRoot, 1, null, null)[0]
        );
        this.imageView.setTag((Object) null);
        viewRoot.setTag(R.id.o9l, this);
        this.oO00Oo0o();
    }

    @Override
    public void O00000() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean oO00OO0O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void oO00Oo0o() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.oOOOoO0o();
    }

    @Override
    public boolean oOoOO0O(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
