package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.databinding.BindingComponent;
import support.lifecycle.LifecycleOwner;

public class WebViewBinding extends AbstractWebViewBinding {

  public long mDirtyFlags = -0x1L;
  public static final ViewDataBinding.o0oOO0Oo sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.o0oOO0Oo(9);
    sIncludes.oO0OOo0(0,
        new String[]{},
        new int[]{},
        new int[]{R.layout.puf});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vqk, 2);
    sViewsWithIds.put(R.id.n7p, 3);
    sViewsWithIds.put(R.id.u7p, 4);
    sViewsWithIds.put(R.id.r9r, 5);
    sViewsWithIds.put(R.id.szt, 6);
    sViewsWithIds.put(R.id.doj, 7);
    sViewsWithIds.put(R.id.n9l, 8);
  }

  public WebViewBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.oOOO0O0O(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Takes the views found once by the binding lookup
  private WebViewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FrameLayout) bindings[7], (AbstractToolbarBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], (WebView) bindings[8], (ProgressBar) bindings[6]);
    if (this.toolbar != null) {
      this.toolbar.oO000O00 = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    oO00Oo0o();
  }

  @Override
  public void O00000() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    toolbar.oO000O00();
  }

  @Override
  public boolean oO00OO0O() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.oO00OO0O()) return true;
    return false;
  }

  @Override
  public void oO00Oo0o() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    toolbar.oO00Oo0o();
    oOOOoO0o();
  }

  @Override
  public boolean oOoOO0O(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
    }

    return false;
  }

  private boolean onChangeToolbar(AbstractToolbarBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void ooO0OO0(LifecycleOwner lifecycleOwner) {
    super.ooO0OO0(lifecycleOwner);
    this.toolbar.ooO0OO0(lifecycleOwner);
  }
}
