/*
 * Abstract data-binding base whose constructor takes a title TextView and a RecyclerView besides
 * the binding component, root view and local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdDialogBindingBase extends ViewDataBinding {
    public AdDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
