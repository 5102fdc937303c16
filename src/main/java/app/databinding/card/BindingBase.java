/*
 * Binding base for layout message_card. Its constructor receives nine views but stores only the ad
 * container, timer text, action button and toolbar as fields. viewModel holds a SleepViewModel,
 * and its setter is left to the concrete class.
 */
package app.databinding.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.sleep.timer.SleepViewModel;

public abstract class BindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final AppCompatTextView timerTextView;
    public final AppCompatButton actionButton;
    public final TextToolbar toolbar;

    public SleepViewModel viewModel;

    public BindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer,
            AppCompatImageView iconView, AppCompatTextView labelView, AppCompatTextView timerTextView,
            AutoInsetView insetView, AppCompatButton actionButton, AppCompatTextView subtitleView,
            AppCompatTextView titleView, TextToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.timerTextView = timerTextView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SleepViewModel viewModel);

    /**
     * Inflates detached so the view takes layout params from root, then attaches it. root must not
     * be null when attachToRoot is true, and the result is always a MessageCardBinding.
     */
    public static BindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.message_card, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new MessageCardBinding(null, view);
    }
}
