/*
 * Base type with a constraint root and three font-scaled text views as final fields, set by the
 * constructor once ViewDataBinding has taken the component, root and observed-field count.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractTextQuadBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  /**
   * The constructor takes the three texts in the order one, two, three, and the root last.
   */
  public final FontScaleTextView textOne, textTwo, textThree;

  public AbstractTextQuadBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView textOne, FontScaleTextView textTwo, FontScaleTextView textThree, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.rootLayout = rootLayout;
  }

}
