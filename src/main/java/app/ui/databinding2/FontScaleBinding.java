/*
 * Binds a row of six views found by id: name, label and toggle text, an image, an icon and an
 * anchor view. It extends ViewDataBinding directly and binds no data. Its dirty flag only records
 * whether invalidateAll has run since the last executeBindings.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

public class FontScaleBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.font_scale_name, 1);
    sViewsWithIds.put(R.id.font_scale_image, 2);
    sViewsWithIds.put(R.id.font_scale_label, 3);
    sViewsWithIds.put(R.id.font_scale_icon, 4);
    sViewsWithIds.put(R.id.font_scale_toggle, 5);
    sViewsWithIds.put(R.id.font_scale_anchor, 6);
  }
  /**
   * Set to 1 by the constructor's invalidateAll. executeBindings sets it to 0, which makes
   * hasPendingBindings return false.
   */
  public long mDirtyFlags = -1L;
  public final TextView nameView;
  public final ImageView imageView;
  public final TextView labelView;
  public final ImageView iconView;
  public final TextView toggleButton;
  public final View anchorView;

  public FontScaleBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 for the root and 1 to 6 from sViewsWithIds. An absent id leaves its field
    // null, since a Java cast of null succeeds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FontScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameView = (TextView) bindings[1];
    this.imageView = (ImageView) bindings[2];
    this.labelView = (TextView) bindings[3];
    this.iconView = (ImageView) bindings[4];
    this.toggleButton = (TextView) bindings[5];
    this.anchorView = (View) bindings[6];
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
    return false;
  }
}
