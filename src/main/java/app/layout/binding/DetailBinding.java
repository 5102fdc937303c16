/*
 * Binds a detail layout made of a ConstraintLayout root plus six views found by id: four text
 * views, one image and one LinearLayout. The views go to the base class in a different order from
 * their slot numbers, so the casts in the private constructor must follow each slot's view type.
 * After the first invalidateAll, each rebind just resets dirtyFlags.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import androidx.databinding.DataBindingComponent;

public class DetailBinding extends BaseDetailBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ep_, 1);
    sViewsWithIds.put(R.id.week, 2);
    // This id comes from a library's R class, not the app's; it still fills slot 3 in the same
    // map.
    sViewsWithIds.put(com.qq.e.R.id.time, 3);
    sViewsWithIds.put(R.id.pea, 4);
    sViewsWithIds.put(R.id.f0z, 5);
    sViewsWithIds.put(R.id.toq, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public DetailBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seven slots: the root at 0 and the six ids at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the views resolved from the layout before handing them to the base binding
  private DetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Argument order follows the base constructor, not slot order; for example, the first argument
    // is slot 6 cast to TextView.
    super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4],
        (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so executing only clears the pending state that
      // hasPendingBindings reports.
      this.dirtyFlags = 0;
    }
  }
}
