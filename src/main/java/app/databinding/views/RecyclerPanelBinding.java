/*
 * Binds a list panel layout and gives its title a rounded gradient background on every full
 * rebind. The public constructor maps the views once into five slots: slot 0 is the root, slot 1
 * the title found by its layout tag, and slots 2 to 4 come from the id table. The binding is
 * stored on the root view, then invalidateAll sets bit 0 and requests the rebind that builds the
 * background.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.text.codec.Base64Codec;
import app.ui.drawable.DrawableBinder;
import androidx.databinding.DataBindingComponent;
import support.text.StringDecoder;

public class RecyclerPanelBinding extends RecyclerBaseBinding {

    /**
     * Maps view ids to slots 2, 3 and 4; slots 0 and 1 are filled from layout tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.i9t, 2);
        viewIdMap.put(R.id.vg1, 3);
        viewIdMap.put(R.id.rx7, 4);
    }

    /**
     * All bits start set so the binding is pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private RecyclerPanelBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 becomes rootLayout, 3 the right button, 1 titleView, 2 the right icon and 4
        // listView.
        super(component, view, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (RecyclerView) bindings[4])
        ;

        this.rootLayout.setTag((Object) null);
        // Clears the layout tags of the root and title once they have been mapped.
        this.titleView.setTag((Object) null);
        view.setTag(R.id.o9l, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock keeps an invalidateAll that arrives during the
            // build from being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 0 is the flag invalidateAll sets, so the background is rebuilt on the first rebind
        // and each later full rebind.
        if ((flags & 1L) != 0L) {
            // Rounded left-to-right gradient background for the title.
            AppCompatTextView titleTextView = this.titleView;
            DrawableLoader.DrawableSpec spec = DrawableLoader.create(Shape.RECTANGLE);
            // The three gradient values come from one StringDecoder call and two Base64Codec
            // calls; the corner radius is 17.0.
            spec.setGradient(DrawableLoader.GradientAngle.LEFT_RIGHT, StringDecoder.decode(new byte[]{}, 82), Base64Codec.decodeBase64Decrypt(new byte[]{}, 162), Base64Codec.decodeBase64Decrypt(new byte[]{}, 63));
            spec.cornerRadius(17.0F);

            DrawableBinder.applyBackground(titleTextView, spec);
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
