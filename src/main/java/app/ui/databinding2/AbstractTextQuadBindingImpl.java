/*
 * Looks up three FontScaleTextView children of a ConstraintLayout root by id and passes them to
 * AbstractTextQuadBinding. Nothing is bound to data: invalidateAll sets a dirty flag and requests
 * a rebind, and executeBindings only clears that flag.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class AbstractTextQuadBindingImpl extends AbstractTextQuadBinding {

  /**
   * Nonzero means pending: -1 at creation, 1 after invalidateAll, 0 after executeBindings.
   */
  public long mDirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_quad_one, 1);
    sViewsWithIds.put(R.id.text_quad_two, 2);
    sViewsWithIds.put(R.id.text_quad_three, 3);
  }

  public AbstractTextQuadBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, and 1 to 3 come from the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AbstractTextQuadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FontScaleTextView) bindings[1], (FontScaleTextView) bindings[2], (FontScaleTextView) bindings[3], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.o9l.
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
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as no observable fields are registered.
    return false;
  }
}
