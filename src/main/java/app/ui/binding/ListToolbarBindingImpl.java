/*
 * Maps a toolbar-over-list layout into ListToolbarBinding, with no expressions to evaluate. The
 * root layout comes from its data-binding tag and the other four views come by id. The dirty-flag
 * cycle still runs, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;

public class ListToolbarBindingImpl extends ListToolbarBinding {

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.jbi, 1);
    sViewsWithIds.put(R.id.nd5, 2);
    sViewsWithIds.put(R.id.v7p, 3);
    sViewsWithIds.put(R.id.ydy, 4);
  }

  public ListToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ListToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[3],
        (RecyclerView) bindings[4],
        (AutoInsetView) bindings[1],
        (TextToolbar) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  /**
   * With nothing bound, this only clears the flags, so hasPendingBindings returns false
   * afterwards.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Sets bit 1 and schedules a rebind, whose only effect is to clear that bit again.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The local field count is 0, so no observable is registered and no change can request a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }
}
