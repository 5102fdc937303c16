package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListToolbarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;

    public ListToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View headerLayout
            , androidx.recyclerview.widget.RecyclerView listView
            , com.tz.gg.pipe.view.AutoInsetView rootLayout
            , com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
