package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.siandroidlu.gdctsoptic.yj.R;

import support.databinding.BindingComponent;
import support.lifecycle.LifecycleOwner;

public class RefreshListBinding extends ViewDataBindingBase {
  public static final ViewDataBinding.o0oOO0Oo INCLUDES;
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.o0oOO0Oo(4);
    INCLUDES.oO0OOo0(0,
        new String[]{},
        new int[]{},
        new int[]{R.layout.puf});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.i5_, 2);
    VIEWS_WITH_IDS.put(R.id.b3l, 3);
  }

  public long mDirtyFlags = -1L;

  public RefreshListBinding(BindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.oOOO0O0O(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  // Takes the views found once by the binding lookup
  private RefreshListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (AbstractToolbarBinding) bindings[1], (XSwipeRefreshLayout) bindings[2], (XRecyclerView) bindings[3], (ConstraintLayout) bindings[0]);
    if (this.toolbarLayout != null) {
      this.toolbarLayout.oO000O00 = this;
    }
    this.rootLayout.setTag(null);
    root.setTag(R.id.o9l, this);
    oO00Oo0o();
  }

  @Override
  public void O00000() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    toolbarLayout.oO000O00();
  }

  @Override
  public boolean oO00OO0O() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarLayout.oO00OO0O()) return true;
    return false;
  }

  @Override
  public void oO00Oo0o() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    toolbarLayout.oO00Oo0o();
    oOOOoO0o();
  }

  @Override
  public boolean oOoOO0O(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((AbstractToolbarBinding) object, fieldId);
    }

    return false;
  }

  private boolean onChangeToolbarLayout(AbstractToolbarBinding toolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void ooO0OO0(LifecycleOwner lifecycleOwner) {
    super.ooO0OO0(lifecycleOwner);
    this.toolbarLayout.ooO0OO0(lifecycleOwner);
  }
}
