package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.binding.BindingComponent;

public class IconTextCardBinding extends ChildPanelBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.acj, 1);
        viewIdMap.put(R.id.e5e, 2);
        viewIdMap.put(R.id.q1x, 3);
    }

    public IconTextCardBinding(BindingComponent component, View view) {
        this(component, view, ViewDataBinding.oOOO0O0O(component, view, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private IconTextCardBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]

        );
        this.contentLayout.setTag((Object) null);
        view.setTag(R.id.o9l, this);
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
