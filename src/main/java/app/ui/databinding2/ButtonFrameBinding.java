/*
 * Binding for a layout whose root is a constraint layout around a frame, a title text, a button
 * and an image. It looks up five views, gives four to the parent type and keeps the root itself.
 * No expressions are bound, so the only state is a dirty word that starts at -1, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ButtonFrameBinding extends AbstractButtonFrameBinding {

  public long mDirtyFlags = -0x1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.q4d, 1);
    sViewsWithIds.put(com.qq.e.R.id.title, 2);
    sViewsWithIds.put(R.id.hkw, 3);
    sViewsWithIds.put(R.id.nn8, 4);
  }
  /**
   * The root is kept here because the parent type has no root field.
   */
  public final ConstraintLayout rootLayout;

  public ButtonFrameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Takes the views found once by the binding lookup
  private ButtonFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4, 3, 1 and 2 go to image, button, frame and title, matching the parent constructor's
    // order.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (FontScaleButton) bindings[3], (FrameLayout) bindings[1], (FontScaleTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under this key lets code reach it from the root view.
    root.setTag(R.id.o9l, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
