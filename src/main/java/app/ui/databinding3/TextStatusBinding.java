/*
 * Concrete binding that shows three LiveData texts from a ClockViewModel: getTimeText feeds
 * primaryText, getWeekText feeds secondaryText and getDateText feeds labelView. setStatus and the
 * LiveData observers (through onFieldChange) set bits in dirtyFlags, and executeBindings reads and
 * clears them under the instance lock. Bits 1, 2 and 4 mark the three LiveData values, 8 marks a
 * new model and 16 marks a full invalidation.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.widget.clock.ClockViewModel;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class TextStatusBinding extends StatusBarBinding {
    public final ConstraintLayout root;
    /**
     * Starts with every bit set but is replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps layout ids to slots in the array built by mapBindings; slots 0 to 3 are absent here and
     * hold the root and the three bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pvh, 4);
        sViewsWithIds.put(R.id.g0e, 5);
        sViewsWithIds.put(R.id.fkr, 6);
        sViewsWithIds.put(R.id.ctc, 7);
        sViewsWithIds.put(R.id.yab, 8);
        sViewsWithIds.put(com.qq.e.R.id.container, 9);
        sViewsWithIds.put(R.id.r78, 10);
    }

    public TextStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private TextStatusBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the count of local observable fields, matching indices 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, view, 3, (EmptyStatusBarView) objArr[4], (TextView) objArr[6], (LottieAnimationView) objArr[5], (FrameLayout) objArr[9], (TextView) objArr[2], (View) objArr[8], (ShimmerTextView) objArr[10], (ImageView) objArr[7], (TextView) objArr[1], (TextView) objArr[3]);
        this.labelView.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(R.id.o9l, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        boolean result = false;
        switch (index) {
            case 0:
                MutableLiveData onPrimaryChange = (MutableLiveData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                        result = true;
                    }
                }
                return result;
            case 1:
                MutableLiveData onSecondaryChange = (MutableLiveData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                        result = true;
                    }
                }
                return result;

            case 2:
                MutableLiveData onTertiaryChange = (MutableLiveData) value;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                        result = true;
                    }
                }
                return result;
            default:
                return false;
        }
    }

    @Override
    public void setStatus(ClockViewModel status) {
        this.viewModel = status;
        synchronized (this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees the
            // new model and refreshes all three texts.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long localFieldsDirty = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change landing during this pass sets
            // a fresh bit for the next pass instead of being lost.
            long dirtyFlags = this.dirtyFlags;
            localFieldsDirty |= dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClockViewModel localStatus = this.viewModel;
        CharSequence primaryTextValue = null;
        CharSequence tertiaryValue = null;
        CharSequence secondaryTextValue = null;
        if ((0x1fL & localFieldsDirty) != 0) {
            // Example: a change in the time LiveData alone sets bit 1; 1 & 0x19 is non-zero while
            // 1 & 0x1a and 1 & 0x1c are zero, so only primaryText is recomputed, whereas 8 or 16
            // match all three masks.
            if ((localFieldsDirty & 0x19) != 0) {
                LiveData dateText = null;
                if (localStatus != null) {
                    dateText = localStatus.getTimeText();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, so its
                // later changes return as onFieldChange case 0.
                updateLiveDataRegistration(0, dateText);
                // With no model or no LiveData the value stays null, and null is written to the
                // view below.
                if (dateText != null) {
                    primaryTextValue = (CharSequence) dateText.getValue();
                }
            }
            if ((localFieldsDirty & 0x1a) != 0) {
                LiveData timeText = null;
                if (localStatus != null) {
                    timeText = localStatus.getWeekText();
                }
                updateLiveDataRegistration(1, timeText);
                if (timeText != null) {
                    secondaryTextValue = (CharSequence) timeText.getValue();
                }
            }
            if ((localFieldsDirty & 0x1c) != 0) {
                LiveData timeZoneText = null;
                if (localStatus != null) {
                    timeZoneText = localStatus.getDateText();
                }
                updateLiveDataRegistration(2, timeZoneText);
                if (timeZoneText != null) {
                    tertiaryValue = (CharSequence) timeZoneText.getValue();
                }
            }
        }
        if ((localFieldsDirty & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.labelView, tertiaryValue);
        }
        if ((localFieldsDirty & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, primaryTextValue);
        }
        if ((localFieldsDirty & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone falls inside all three masks in executeBindings, forcing every text to
            // refresh.
            dirtyFlags = 16;
        }
        requestRebind();
    }
}
