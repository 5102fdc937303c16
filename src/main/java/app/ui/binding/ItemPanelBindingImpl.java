/*
 * Maps the sign-in dialog views into ItemPanelBinding and binds nothing but a rounded background
 * on the container. No observable fields are registered, so the only dirty bit is the one
 * invalidateAll sets. Each executeBindings either draws the background or does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.github.forjrking.drawable.Shape;
import com.mc.cpyr.lib_common.databinding.DrawableLoader;

import app.ui.drawable.DrawableBinder;
import app.text.codec.Base64Codec;
import androidx.databinding.DataBindingComponent;

public class ItemPanelBindingImpl extends ItemPanelBinding {

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  /**
   * Ids fill slots 2 to 5; slots 0 and 1, the root and container layouts, are found through
   * data-binding tags, which gives the array size of 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.r9n, 2);
    sViewsWithIds.put(R.id.x58, 3);
    sViewsWithIds.put(R.id.uhm, 4);
    sViewsWithIds.put(R.id.oh_, 5);
  }

  public ItemPanelBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemPanelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 declares no local observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (AppCompatButton) bindings[4],
        (AppCompatImageView) bindings[5],
        (ConstraintLayout) bindings[1],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container.setTag(null);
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 1 comes only from invalidateAll, which the constructor calls, so the 10-radius
    // background is applied on the first bind and after any later full invalidation.
    if ((dirtyFlags & 0x1L) != 0) {
      // rounded rectangle background for the container
      ConstraintLayout sizeSource = container;
      DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
      builder.cornerRadius(10.0f);
      builder.solidColor(Base64Codec.decodeBase64Decrypt(new byte[]{}, 187));
      DrawableBinder.applyBackground(sizeSource, builder);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object object, int fieldId) {
    return false;
  }
}
