/*
 * Concrete binding for the button-and-text layout: the public constructor has
 * ViewDataBinding.mapBindings collect the root and four child views into a five-slot array, the
 * private constructor casts the slots into the base-class fields and tags the root with this
 * binding, and the dirty-flag methods track whether a rebind is pending. The layout binds no
 * expressions, so a rebind only clears the flag.
 */
package app.databinding.running.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ButtonTextBindingImpl extends ButtonTextBinding {

    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; zero means nothing is
     * pending.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    /**
     * Maps child view ids to their slot in the bindings array; slot 0 is not listed and holds the
     * root layout.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.uwx, 1);
        viewIndices.put(com.qq.e.R.id.title, 2);
        viewIndices.put(R.id.vdb, 3);
        viewIndices.put(R.id.hkw, 4);
    }


    public ButtonTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private ButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 button, 1 icon, 3 titleText, 2 subtitleText, matching viewIndices;
        // changing one side without the other puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.o9l so it can be looked up from that
        // view.
        root.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
