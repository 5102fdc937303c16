/*
 * Abstract data-binding base for a screen with a list and a toolbar. The constructor hands the
 * component, root view and local field count to ViewDataBinding and keeps only the recycler view
 * and the toolbar as fields.
 */
package app.ui.binding.main;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public static final int ID_DEFAULT_INDEX;

    public final RecyclerView mRecyclerView;
    public final TextToolbar mToolbar;

    static {
        ID_DEFAULT_INDEX = 0;
    }

    public BaseHomeBinding(Object bindingComponent, View view, int localFieldCount, View extraView, RecyclerView recyclerView, AutoInsetView autoInsetView, TextToolbar textToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.mRecyclerView = recyclerView;
        this.mToolbar = textToolbar;
    }
}
