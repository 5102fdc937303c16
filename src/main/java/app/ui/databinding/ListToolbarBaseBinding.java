/*
 * Exposes the list page's RecyclerView and toolbar to callers and creates a ListPageBinding from
 * the list_page layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public abstract class ListToolbarBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.mc.cpyr.running.common.widgets.TextToolbar toolbar;

    /**
     * Only listView and toolbar are stored; headerLayout and rootLayout are accepted but not kept.
     */
    public ListToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.view.View headerLayout
            , androidx.recyclerview.widget.RecyclerView listView
            , com.tz.gg.pipe.view.AutoInsetView rootLayout
            , com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public static ListToolbarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is added to root by hand when attachToRoot is true, so root must then be
        // non-null; the result is always a ListPageBinding built with a null component.
        View view = inflater.inflate(R.layout.list_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ListPageBinding(null, view);
    }
}
