/*
 * Binding for a web page screen: a root with an included toolbar binding, a web view, a progress
 * bar, two images, a text, a frame and an inner constraint layout. The toolbar binding is tied to
 * this one, so invalidation, pending checks, execution and the lifecycle owner are all passed on
 * to it. invalidateAll sets dirty value 2, a change with field id 0 from the toolbar sets value 1,
 * and executeBindings clears both before running the toolbar's pending work.
 */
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

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding extends AbstractWebViewBinding {

  public long mDirtyFlags = -0x1L;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine lookup slots; the root registers the included toolbar layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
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

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  // Takes the views found once by the binding lookup
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observed-field count 1 covers the toolbar binding, which is local field 0 in onFieldChange.
    super(bindingComponent, root, 1, (FrameLayout) bindings[7], (AbstractToolbarBinding) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[0], (WebView) bindings[8], (ProgressBar) bindings[6]);
    if (this.toolbar != null) {
      // Linking back lets the toolbar's rebind requests be handled by this binding.
      this.toolbar.mContainingBinding = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // With this binding's own flags clear, pending work can still sit in the toolbar binding.
    if (toolbar.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    // Invalidating the toolbar too makes the next executeBindingsOn run its bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
    }

    return false;
  }

  private boolean onChangeToolbar(AbstractToolbarBinding toolbar, int fieldId) {
    // Only field id 0 sets value 1 and returns true; other ids return false with flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the toolbar's observers on the same lifecycle as this screen.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
