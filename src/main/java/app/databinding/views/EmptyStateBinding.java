/*
 * Binds an empty or loading state layout: the public constructor finds every view once through
 * mapBindings, and the private one hands them to the base class, tags the root view with this
 * binding and requests the first rebind. No expressions are bound, so a rebind only clears the
 * dirty flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class EmptyStateBinding extends LoadingStateBaseBinding {

    /**
     * Gives each view id its slot in the array mapBindings returns; the size 6 passed below covers
     * slot 0, the root, plus slots 1 to 5.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.thm, 1);
        viewIdMap.put(R.id.emptyIv, 2);
        viewIdMap.put(R.id.emptyContent, 3);
        viewIdMap.put(R.id.emptyBtn, 4);
        viewIdMap.put(R.id.wjf, 5);
    }

    public EmptyStateBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are reordered for the base constructor: slot 4 becomes actionButton, 3
        // messageView, 5 contentGroup, 2 iconView and 1 progressBar.
        super(component, view, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (Group) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used to find it.
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view under the R.id.o9l key so it can be looked up from
        // the view.
        view.setTag(R.id.o9l, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only marks the binding clean.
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
        // Returning false means a field change never triggers a rebind.
        return false;
    }


}
