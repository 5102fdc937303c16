package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.databinding.BindingComponent;

public class ThreeTextBinding extends AbstractImageTextBinding {

  public long mDirtyFlags = -0x1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.m6s, 1);
    sViewsWithIds.put(R.id.s10, 2);
    sViewsWithIds.put(R.id.jjj, 3);
  }

  public ThreeTextBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.oOOO0O0O(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found once by the binding lookup
  private ThreeTextBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[1], (FontScaleTextView) bindings[2], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    oO00Oo0o();
  }

  @Override
  public void O00000() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean oO00OO0O() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void oO00Oo0o() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    oOOOoO0o();
  }

  @Override
  public boolean oOoOO0O(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
