/*
 * Abstract data binding for a layout with a ConstraintLayout bar, a button and an image back
 * button. The constructor stores only those three views out of the ones it receives. inflate
 * builds the concrete ActionBarBindingImpl around the inflated layout.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public abstract class ActionBarBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ConstraintLayout actionBar;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton backButton;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ActionBarBinding(Object obj, View view, int i, FrameLayout frameLayout, View view2, ConstraintLayout actionBar, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.actionBar = actionBar;
        this.actionButton = appCompatButton;
        this.backButton = appCompatImageButton;
    }

    public static ActionBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false makes inflate return the layout's own root view, which the binding wraps,
        // rather than the parent; the view is attached afterwards only when requested.
        View view = inflater.inflate(R.layout.lock_screen_settings, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ActionBarBindingImpl(null, view);
    }
}
