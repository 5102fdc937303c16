/*
 * Binding base for layout recycler_card that keeps only the RecyclerView and title bar of the
 * views its constructor receives.
 */
package app.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextToolbar titleBar;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, View divider,
            RecyclerView recyclerView, AutoInsetView insetView, TextToolbar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Inflates detached so the view takes layout params from root, then attaches it. root must be
     * non-null when attachToRoot is true, and a RecyclerCardBinding is always returned.
     */
    public static ListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.recycler_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new RecyclerCardBinding(null, view);
    }
}
