/*
 * Holds the left and right frame containers of an inflated layout, assigned once in the
 * constructor after the base binding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public FrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout view1,
      FrameLayout view2) {
    super(bindingComponent,root,localFieldCount);
    this.leftFrame = view1;
    this.rightFrame = view2;
  }
}
