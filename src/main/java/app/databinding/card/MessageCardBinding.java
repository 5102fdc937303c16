/*
 * Binds a timer string from the SleepViewModel's LiveData into timerTextView and gives
 * contentLayout a rounded rectangle background. Changes are kept as bits in dirtyFlags: 0x1 when
 * the observed LiveData fires, 0x2 when a view model is set, 0x4 for a full invalidate.
 * executeBindings reads and clears those bits, then redoes only the work the set bits call for.
 */
package app.databinding.card;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.sleep.timer.SleepViewModel;
import app.ui.drawable.DrawableBinder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.mc.cpyr.util.input.InputChangeListener;
import support.text.StringDecoder;

/**
 * 绑定计时文本，并为内容区域设置圆角背景
 */
public class MessageCardBinding extends BindingBase {

    /**
     * Maps layout view ids to slots 3–10 of the bindings array built by mapBindings; slots 0–2 are
     * absent because those views are found through their binding tags.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.jbi, 3);
        viewIdMap.put(R.id.nd5, 4);
        viewIdMap.put(com.qq.e.R.id.title, 5);
        viewIdMap.put(R.id.vdb, 6);
        viewIdMap.put(R.id.wp2, 7);
        viewIdMap.put(R.id.mxh, 8);
        viewIdMap.put(R.id.r10, 9);
        viewIdMap.put(R.id.adContainer, 10);
    }

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;

    public MessageCardBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, null, viewIdMap));
    }

    private MessageCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 1
            , (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (AutoInsetView) bindings[3]
            , (AppCompatButton) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (TextToolbar) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views, then stores this
        // binding on the root view under R.id.o9l.
        this.timerTextView.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        rootView.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the bits under the lock, so a change arriving while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SleepViewModel vm = this.viewModel;
        String timerText = null;
        androidx.lifecycle.LiveData<String> liveData = null;

        // Any of 0x1, 0x2 or 0x4 refetches the text; for example after setViewModel only 0x2 is
        // set, so the LiveData is re-read and re-registered in slot 0 but the background step
        // below is skipped.
        long visibleFlags = (dirtyFlags & 0x7L);
        if (visibleFlags != 0) {
            if (vm != null) {
                liveData = vm.getTimerText();
            }
            // With no view model the LiveData is null, which drops any observer left in slot 0.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                timerText = liveData.getValue();
            }
        }

        if ((visibleFlags != 0)) {
            TextViewBindingAdapter.setText(this.timerTextView, timerText);
        }

        // Only a full invalidate rebuilds the background: a rectangle with corner radius 20 whose
        // fill color comes from StringDecoder.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.constraintlayout.widget.ConstraintLayout target = this.contentLayout;
            DrawableLoader.DrawableSpec spec = DrawableLoader.create(Shape.RECTANGLE);
            spec.cornerRadius(20f);
            spec.solidColor(StringDecoder.decode(new byte[]{}, 11));
            DrawableBinder.applyBackground(target, spec);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, which executeBindings treats as covering both the text and the
            // background.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int handlerId, Object source, int fieldId) {
        // Handler 0 is the timer LiveData registered in executeBindings; only field id 0 from it
        // marks bit 0x1 and returns true, anything else is reported as unhandled.
        if (handlerId != 0) {
            return false;
        }
        InputChangeListener listener = (InputChangeListener) source;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(SleepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
