/*
 * Binds the item layout: mapBindings fills a four-slot array from the root view using the three
 * ids in the static table, slots 3, 1 and 2 go to the parent's title, icon and subtitle, and slot
 * 0 is kept as the root layout. The instance lock guards one dirty-flag word that invalidateAll
 * sets, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ItemRootBinding extends ItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vq8, 1);
    sViewsWithIds.put(R.id.xvz, 2);
    sViewsWithIds.put(R.id.o9j, 3);
  }

  public ItemRootBinding(
          DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private ItemRootBinding(
          DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Runs after mapBindings has filled the slots, so clearing this tag cannot affect that lookup;
    // the binding itself is then stored on the root under its own id.
    this.rootLayout.setTag((Object)null);
    root.setTag(R.id.o9l, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
