/*
 * Base type keeping a constraint root and a progress bar as final fields; its constructor first
 * hands the component, root and observed-field count to ViewDataBinding, then stores the two
 * views.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractProgressBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ProgressBar progressBar;

  public AbstractProgressBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout introFrame, ProgressBar progressBar, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

}
