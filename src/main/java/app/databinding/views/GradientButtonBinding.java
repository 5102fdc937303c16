/*
 * Binds a button layout and gives the button a rounded gradient background on every full rebind.
 * The public constructor maps the views once; slot 0 is the root, slot 1 the button and slots 2
 * and 3 come from the id table. The binding is stored on the root view, then invalidateAll sets
 * bit 0 and requests the rebind whose executeBindings builds the background.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.qq.e.R;

import app.text.codec.Base64Codec;
import app.ui.drawable.DrawableBinder;
import androidx.databinding.DataBindingComponent;

public class GradientButtonBinding extends ButtonTextBaseBinding {

    /**
     * Only ids mapped to slots 2 and 3 are listed; the button in slot 1 and the root in slot 0 are
     * found by their layout tags.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(cn.siandroidlu.gdctsoptic.yj.R.id.vdb, 3);
    }

    public GradientButtonBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private GradientButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes button, slot 3 subtitleView and slot 2 titleView.
        super(component, view, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the layout tags of the button and root once they have been mapped.
        this.button.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(cn.siandroidlu.gdctsoptic.yj.R.id.o9l, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that runs while the
            // background is built sets the flag again and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0 is the only flag invalidateAll sets, so this runs on the first rebind after
        // construction and on each later full rebind.
        if ((flags & 1L) != 0L) {
            // Rounded left-to-right gradient background for the button.
            AppCompatButton buttonView = this.button;
            DrawableLoader.DrawableSpec spec = DrawableLoader.create(Shape.RECTANGLE);
            // The three gradient values come from decode calls; the corner radius is 17.0.
            spec.setGradient(DrawableLoader.GradientAngle.LEFT_RIGHT, Base64Codec.decodeBase64Decrypt(new byte[]{}, 1), Base64Codec.decodeBase64Decrypt(new byte[]{}, 130), Base64Codec.decodeBase64Decrypt(new byte[]{}, 20));
            spec.cornerRadius(17.0F);

            DrawableBinder.applyBackground(buttonView, spec);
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
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }


}
