/*
 * Binds an early-rise check-in screen to a GetUpEarlyViewModel. The constructor maps the inflated
 * layout into 22 view slots, hands them to the base class and queues a full rebind. Setting the
 * view model, or a change in its countdown LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, rewires the button's
 * click handler and copies the countdown text into the tip view. The click handler reads the
 * record state and the current hour to choose between a toast and a sign-in event.
 */
package app.ui.binding.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import app.wallet.util.ToastUtils;
import app.signin.vm.GetUpEarlyViewModel;
import common.lang.checks.Preconditions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Objects;

public class GetUpBinding extends GetUpBaseBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed here;
     * those are the views whose tags the constructor clears.
     */
    public static final SparseIntArray ID_TO_INDEX_MAP = new SparseIntArray();
    /**
     * Created lazily in executeBindings and reused across rebinds; only its viewModel reference is
     * swapped.
     */
    public GetUpClickHandler clickHandler;
    // 1 = message changed, 2 = view model set, 4 = full rebind
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    /**
     * Decides what a tap on the check-in button does. For hours 0 to 5 it always shows the
     * too-early toast. From 6 on, an already-enabled record list shows the already-done toast, an
     * hour past 8 shows the try-tomorrow toast, and otherwise the sign-in event is set to TRUE.
     * Example: at 7:30 with no record, hour is 7, so the event fires; at 9:10 hour is 9, so the
     * tomorrow toast shows.
     */
    public static class GetUpClickHandler implements View.OnClickListener {
        public GetUpEarlyViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Copies the field once so the null check and the later calls see the same instance; a
            // handler with no view model throws NullPointerException here.
            GetUpEarlyViewModel getUpViewModel = this.viewModel;
            Objects.requireNonNull(getUpViewModel);
            Preconditions.checkNotNull(view, "view");
            boolean signedToday = getUpViewModel.getRecordList().getEnabled();
            // 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23 in the device's default time
            // zone.
            int hour = Calendar.getInstance().get(11);
            // Check-in is only accepted from 6:00 until 8:59
            if (hour < 0 || 5 < hour) {
                if (signedToday) {
                    ToastUtils.INSTANCE.showToast("今日已早起,继续保持");
                } else if (!signedToday && hour > 8) {
                    ToastUtils.INSTANCE.showToast("明天要早起哦");
                } else {
                    getUpViewModel.getSignInEvent().setValue(Boolean.TRUE);
                }
            } else {
                ToastUtils.INSTANCE.showToast("天还没亮再睡一会吧");
            }
        }
    }

    static {
        ID_TO_INDEX_MAP.put(R.id.zdi, 3);
        ID_TO_INDEX_MAP.put(R.id.jbi, 4);
        ID_TO_INDEX_MAP.put(R.id.nd5, 5);
        ID_TO_INDEX_MAP.put(com.qq.e.R.id.title, 6);
        ID_TO_INDEX_MAP.put(R.id.vdb, 7);
        ID_TO_INDEX_MAP.put(R.id.to1, 8);
        ID_TO_INDEX_MAP.put(R.id.h8x, 9);
        ID_TO_INDEX_MAP.put(R.id.kp0, 10);
        ID_TO_INDEX_MAP.put(R.id.tv_get_up_time1, 11);
        ID_TO_INDEX_MAP.put(R.id.el1, 12);
        ID_TO_INDEX_MAP.put(R.id.tv_get_up_time2, 13);
        ID_TO_INDEX_MAP.put(R.id.tv_get_up_time_colon, 14);
        ID_TO_INDEX_MAP.put(R.id.o3q, 15);
        ID_TO_INDEX_MAP.put(R.id.tv_get_up_time3, 16);
        ID_TO_INDEX_MAP.put(R.id.vxa, 17);
        ID_TO_INDEX_MAP.put(R.id.tv_get_up_time4, 18);
        ID_TO_INDEX_MAP.put(R.id.mxh, 19);
        ID_TO_INDEX_MAP.put(R.id.tv_sign_record_text, 20);
        ID_TO_INDEX_MAP.put(R.id.adContainer, 21);
    }

    public GetUpBinding(DataBindingComponent bindingComponent, View view) {
        // 22 is the slot count, 0 through 21; no included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, ID_TO_INDEX_MAP));
    }

    /**
     * The casts follow the slot numbers in ID_TO_INDEX_MAP, so changing the layout's ids or the
     * map means changing these indices too. A local field count of 1 reserves slot 0 for the
     * countdown LiveData.
     */
    private GetUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (FrameLayout) bindings[21],
                (AppCompatTextView) bindings[19],
                (ConstraintLayout) bindings[3],
                (AutoInsetView) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[17],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[6],
                (TextToolbar) bindings[5],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[20]);
        // Slot 0 is the layout's root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the three bound views now that they have been located.
        this.rootLayout.setTag(null);
        this.getUpButton.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view under a fixed id so it can be looked up from the
        // view later.
        view.setTag(R.id.o9l, this);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the same lock the setters use. A change that
            // arrives during this pass therefore sets a fresh bit and triggers another rebind
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GetUpEarlyViewModel getUpViewModel = this.mViewModel;
        GetUpClickHandler getUpClickHandler = null;
        // 7 masks all three bits, so any change means the text is read again. The 6 mask below
        // covers only the view-model and full-rebind bits, which are the only ones that affect the
        // click handler.
        long messageDirty = dirtyFlags & 7;
        String str;
        if (messageDirty != 0) {
            LiveData liveData;
            if (getUpViewModel != null) {
                liveData = getUpViewModel.getCountdownText();
            } else {
                liveData = null;
            }
            // Observes the LiveData as local field 0 so its updates reach onFieldChange; passing
            // null stops observing an earlier view model's LiveData.
            updateLiveDataRegistration(0, liveData);
            str = liveData != null ? (String) liveData.getValue() : null;
            // With a null view model the handler stays null, so the listener set below is cleared.
            if ((dirtyFlags & 6) != 0 && getUpViewModel != null) {
                getUpClickHandler = this.clickHandler;
                if (getUpClickHandler == null) {
                    getUpClickHandler = new GetUpClickHandler();
                    this.clickHandler = getUpClickHandler;
                }
                getUpClickHandler.viewModel = getUpViewModel;
            }
        } else {
            str = null;
        }
        // Skipped when only the text changed, so a countdown tick does not replace the listener.
        if ((dirtyFlags & 6) != 0) {
            this.getUpButton.setOnClickListener(getUpClickHandler);
        }
        if (messageDirty != 0) {
            TextViewBindingAdapter.setText(this.tipText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the countdown LiveData, is observed. fieldId 0 is a whole-value
        // change: it marks the text dirty and returns true so the library schedules a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData inputChangeListener = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(GetUpEarlyViewModel getUpViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = getUpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
