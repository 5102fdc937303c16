/*
 * Binds a wallet screen layout whose views are mapped once into five slots and passed to the base
 * class. Two different constraint layouts are kept: the root in slot 0 as rootLayout3 and the one
 * with the id in slot 2 as the base class's rootLayout. The binding is stored on the root view
 * before the first rebind, and since nothing is bound, a rebind only clears the dirty flag.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class WalletBinding extends WalletBaseBinding {

    /**
     * Maps view ids to slots 1 to 4; the root takes slot 0, so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    /**
     * The root view from slot 0, distinct from the inherited rootLayout.
     */
    public final ConstraintLayout rootLayout3;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.jbi, 1);
        viewIdMap.put(R.id.nd5, 2);
        viewIdMap.put(R.id.p1v, 3);
        viewIdMap.put(R.id.fp6, 4);
    }

    public WalletBinding(DataBindingComponent component, View viewRoot) {
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private WalletBinding(DataBindingComponent component, View viewRoot, Object[] bindings) {
        // Slot 1 is the inset view, 2 the inherited rootLayout, 3 titleView and 4 walletView.
        super(component, viewRoot, 0
                , (AutoInsetView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (UserWalletView) bindings[4]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped.
        this.rootLayout3.setTag((Object) null);
        viewRoot.setTag(R.id.o9l, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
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
        // Returning false means field changes never request a rebind.
        return false;
    }


}
