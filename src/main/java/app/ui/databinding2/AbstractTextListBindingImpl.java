/*
 * Concrete text-list binding that looks up its six views by id through mapBindings and hands them
 * to the AbstractTextListBinding constructor. Construction clears the root's tag, registers the
 * binding under R.id.o9l and invalidates it; executeBindings then clears the single dirty bit,
 * because there are no variables to apply.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class AbstractTextListBindingImpl extends AbstractTextListBinding {

  public long mDirtyFlags = -1L;
  /**
   * The ids map to slots 1 to 6 in constructor order; slot 0 is the root, hence 7 slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_list_title, 1);
    sViewsWithIds.put(R.id.text_list_url, 2);
    sViewsWithIds.put(R.id.text_list_images, 3);
    sViewsWithIds.put(R.id.text_list_image1, 4);
    sViewsWithIds.put(R.id.text_list_image2, 5);
    sViewsWithIds.put(R.id.text_list_image3, 6);
  }

  public AbstractTextListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AbstractTextListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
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
    // There are no observed fields, so no change ever asks for a rebind.
    return false;
  }
}
