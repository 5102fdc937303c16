/*
 * Binding for a layout with a constraint root, an image and two font-scaled texts and no bound
 * expressions. After the one-time view lookup it passes the views to the parent type, registers
 * itself on the root view and schedules a rebind. Its dirty word goes from -1 to 1 at construction
 * and back to 0 once executeBindings runs.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class ThreeTextBinding extends AbstractImageTextBinding {

  public long mDirtyFlags = -0x1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.m6s, 1);
    sViewsWithIds.put(R.id.s10, 2);
    sViewsWithIds.put(R.id.jjj, 3);
  }

  public ThreeTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found once by the binding lookup
  private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes textOne, slot 1 the image and slot 2 textTwo.
    super(bindingComponent, root, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[1], (FontScaleTextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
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
    // With no pending invalidation nothing else needs checking, as this binding has no child
    // bindings.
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
