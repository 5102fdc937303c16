/*
 * Binds a content layout: mapBindings fills an eight-slot array from the root view using the seven
 * ids in the static table, and the private constructor passes those slots to the parent. One
 * dirty-flag word under the instance lock is set by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ContentBindingImpl extends ContentBinding {
  /**
   * Slot 0 is not listed here; the constructor reads it as the toolbar.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so a new binding counts as pending until executeBindings runs.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.kn0, 1);
    sViewsWithIds.put(R.id.mf0, 2);
    sViewsWithIds.put(R.id.pjp, 3);
    sViewsWithIds.put(R.id.zy2, 4);
    sViewsWithIds.put(R.id.n3m, 5);
    sViewsWithIds.put(R.id.gzs, 6);
    sViewsWithIds.put(R.id.fpi, 7);
  }

  public ContentBindingImpl(
          DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private ContentBindingImpl(
          DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 5 becomes titleText and slot 2 subtitleText,
    // while slots 3, 4, 6 and 7 go to parameters the parent drops.
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ConstraintLayout)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (ImageView)bindings[6], (TextView)bindings[7], (TextView)bindings[2], (Toolbar)bindings[0]);
    this.toolbar.setTag((Object)null);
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
