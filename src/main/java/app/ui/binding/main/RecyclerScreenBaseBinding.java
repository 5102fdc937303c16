/*
 * Abstract data-binding base for a screen with a FrameLayout content frame, an action bar, close
 * and wallet actions, a RecyclerView and a TextToolbar. The constructor forwards the common
 * arguments to ViewDataBinding and keeps contentFrame, listView and toolbar as final fields.
 */
package app.ui.binding.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;

public abstract class RecyclerScreenBaseBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public final FrameLayout contentFrame;
    public final RecyclerView listView;
    public final TextToolbar toolbar;

    /**
     * Argument order fixes which mapped slot each subclass must pass; three of the six view
     * parameters are stored.
     */
    public RecyclerScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , com.tz.gg.pipe.view.AutoInsetView actionClose
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.appcompat.widget.AppCompatImageView actionWallet
        , com.mc.cpyr.running.common.widgets.TextToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
