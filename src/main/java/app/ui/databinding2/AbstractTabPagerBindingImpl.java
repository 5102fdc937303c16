/*
 * Concrete binding for a tab-and-pager layout: mapBindings fills six slots with no id table, and
 * the constructor wraps slots 1 and 2 in a new AbstractToolbarBindingImpl before passing
 * everything to AbstractTabPagerBinding. It tracks no state, so its rebind methods do nothing.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AbstractTabPagerBindingImpl extends AbstractTabPagerBinding {

    public AbstractTabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private AbstractTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed: 0 is the root, 1 the toolbar layout, 2 the toolbar image, 3 the
        // progress bar, 4 the tab layout and 5 the pager. The super call rearranges them into its
        // own parameter order.
        super(bindingComponent, root, 0,
                new AbstractToolbarBindingImpl(bindingComponent, (ConstraintLayout) bindings[1], (ImageView) bindings[2], null),
                (ProgressBar) bindings[3], (ViewPager) bindings[5], (ConstraintLayout) bindings[0], (TabLayout) bindings[4]);
        root.setTag(null);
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
