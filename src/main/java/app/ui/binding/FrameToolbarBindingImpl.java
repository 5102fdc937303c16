/*
 * Binds a GetUpEarlyViewModel to the toolbar screen: two LiveData text values fill the title and
 * subtitle, a reused ClickHandler drives the action button, and a rounded background is drawn on
 * the banner. setViewModel and the two LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose inputs changed. Taps on the action button run a time-of-day check before
 * firing the view model's sign-in event.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;
import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import java.util.Calendar;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import analytics.event.click.ClickTracker;
import app.signin.vm.GetUpEarlyViewModel;
import app.text.codec.Base64Codec;
import app.ui.drawable.DrawableBinder;
import app.wallet.util.ToastUtils;

public class FrameToolbarBindingImpl extends FrameToolbarBinding {

  public final AppCompatTextView subtitleView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bannerLayout;
  /**
   * Created on the first bind with a non-null view model and reused afterwards, so a new view
   * model only repoints it.
   */
  public ClickHandler clickHandler;
  /**
   * Starts with every bit set, but the constructor's invalidateAll at once replaces it with the
   * initial-binding bit 8.
   */
  public long mDirtyFlags = -1L;
  /**
   * Maps view ids to slots 5 to 11 of the binding array; slots 0 to 4 are the views found through
   * data-binding tags in the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.jbi, 5);
    sViewsWithIds.put(R.id.nd5, 6);
    sViewsWithIds.put(com.qq.e.R.id.title, 7);
    sViewsWithIds.put(R.id.vdb, 8);
    sViewsWithIds.put(R.id.wp2, 9);
    sViewsWithIds.put(R.id.mxh, 10);
    sViewsWithIds.put(R.id.adContainer, 11);
  }

  public FrameToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FrameToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 2 is the count of local observable fields, matching registration ids 0 and 1 used in
    // executeBindings and onFieldChange.
    super(bindingComponent, root, 2,
        (FrameLayout) bindings[11],
        (AppCompatImageView) bindings[9],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[2],
        (AutoInsetView) bindings[5],
        (AppCompatButton) bindings[3],
        (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[7],
        (TextToolbar) bindings[6]);
    this.titleView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.bannerLayout = (ConstraintLayout) bindings[1];
    this.bannerLayout.setTag(null);
    this.subtitleView = (AppCompatTextView) bindings[4];
    this.subtitleView.setTag(null);
    this.actionButton.setTag(null);
    root.setTag(R.id.o9l, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String stringValue1 = null;
    String stringValue2 = null;
    LiveData stringValue;
    LiveData booleanValue;
    ClickHandler viewModelClickFunction3 = null;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GetUpEarlyViewModel viewModel = this.viewModel;
    // bits: 1 = countdownText, 2 = currentTime, 4 = viewModel, 8 = initial binding
    long androidxDatabindingViewDataBindingOnRebindCallbackListenerAddListenerInverseAdapterProxyOneTimeVmViewModelDirtyFlag = (dirtyFlags
        & 15);
    if (androidxDatabindingViewDataBindingOnRebindCallbackListenerAddListenerInverseAdapterProxyOneTimeVmViewModelDirtyFlag
        != 0) {
      if ((dirtyFlags & 13) != 0) {
        if (viewModel != null) {
          // read viewModel.countdownText
          stringValue = viewModel.getCountdownText();
        } else {
          stringValue = null;
        }
        // Registers the countdown LiveData under local id 0, replacing any earlier one; its
        // changes reach onFieldChange case 0 and set bit 1. The host must give the binding a
        // lifecycle owner for the LiveData to be observed.
        updateLiveDataRegistration(0, stringValue);

        if (stringValue != null) {
          // read viewModel.countdownText.getValue()
          stringValue2 = (String) stringValue.getValue();
        }
      }
      // Mask 12 is bits 4 and 8, so the click target is refreshed only when the view model is set
      // or on the first bind, not when a text changes. With a null view model the local stays null
      // and the button listener is cleared.
      if ((dirtyFlags & 12) != 0) {
        if (viewModel != null) {
          // reuse the click handler and point it at the current view model
          viewModelClickFunction3 = (clickHandler == null) ? (clickHandler = new ClickHandler())
              : clickHandler;
          viewModelClickFunction3.value = viewModel;
        }
      }
      if ((dirtyFlags & 14) != 0) {

        if (viewModel != null) {
          // read viewModel.currentTime
          booleanValue = viewModel.getCurrentTime();
        } else {
          booleanValue = null;
        }
        updateLiveDataRegistration(1, booleanValue);

        if (booleanValue != null) {
          // read viewModel.currentTime.getValue()
          stringValue1 = (String) booleanValue.getValue();
        }
      }
    }
    if ((dirtyFlags & 14) != 0) {
      TextViewBindingAdapter.setText(this.titleView, stringValue1);
    }
    // Bit 8 is set only by invalidateAll, so the 20-radius banner background is built on the first
    // bind or after a full invalidation.
    if ((dirtyFlags & 8) != 0) {
      // rounded rectangle background for the banner
      ConstraintLayout sizeSource = bannerLayout;
      DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
      builder.cornerRadius(20.0f);
      builder.solidColor(Base64Codec.decodeBase64Decrypt(new byte[]{}, 187));
      DrawableBinder.applyBackground(sizeSource, builder);
    }
    if ((dirtyFlags & 13) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, stringValue2);
    }
    if ((dirtyFlags & 12) != 0) {
      this.actionButton.setOnClickListener(viewModelClickFunction3);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, leaving only bit 8; executeBindings still re-reads everything
      // because each of its masks includes bit 8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object observable, int fieldId) {
    // Ids 0 and 1 are the registrations from executeBindings; any other id returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelCountdownText((MutableLiveData) observable, fieldId);
      }
      case 1: {
        return onChangeViewModelCurrentTime((MutableLiveData) observable, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelCountdownText(MutableLiveData ViewModelCountdownText,
      int fieldId) {
    // Only field id 0 counts as a change; it sets bit 1 so that the subtitle is rebound.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentTime(MutableLiveData ViewModelCurrentTime,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(GetUpEarlyViewModel Viewmodel) {
    this.viewModel = Viewmodel;
    synchronized (this) {
      // Bit 4 makes the next executeBindings re-read both LiveData, re-register them against the
      // new view model and repoint the click handler.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  public static class ClickHandler implements View.OnClickListener {

    public GetUpEarlyViewModel value;

    @Override
    public void onClick(View arg0) {
      GetUpEarlyViewModel viewModel = value;
      // Throws NullPointerException if no view model was assigned; executeBindings attaches the
      // handler only after setting one.
      Objects.requireNonNull(viewModel);
      ClickTracker.trackClick(arg0, Base64Codec.decodeBase64Decrypt(new byte[]{}, 60));
      boolean signedIn = viewModel.getRecordList().getEnabled();
      int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
      // sign-in is accepted from 6:00 until 8:59, once
      if (hour < 0 || 5 < hour) {
        // Examples: at hour 7 with signedIn false the sign-in event fires; at hour 9 with signedIn
        // false a toast is shown instead; from hour 6 on with signedIn true a toast is shown.
        if (signedIn) {
          ToastUtils.INSTANCE.showToast(Base64Codec.decodeBase64Decrypt(new byte[]{}, 176));
        } else if (!signedIn && hour > 8) {
          ToastUtils.INSTANCE.showToast(Base64Codec.decodeBase64Decrypt(new byte[]{}, 53));
        } else {
          viewModel.getSignInEvent().setValue(Boolean.TRUE);
        }
      } else {
        ToastUtils.INSTANCE.showToast(Base64Codec.decodeBase64Decrypt(new byte[]{}, 254));
      }
    }
  }

}
