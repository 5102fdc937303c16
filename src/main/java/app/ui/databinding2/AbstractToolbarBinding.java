/*
 * Base type for the toolbar binding included by other screens, keeping the constraint-layout
 * toolbar and its image action view as final fields after ViewDataBinding setup.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractToolbarBinding extends ViewDataBinding {

  public final ConstraintLayout toolbar;
  public final ImageView actionView;

  /**
   * The image argument is stored as actionView.
   */
  public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout toolbar, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.actionView = imageView;
  }

}
