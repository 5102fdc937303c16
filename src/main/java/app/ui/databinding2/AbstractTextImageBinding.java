/*
 * Base type holding a constraint root, an image and two font-scaled text views as final fields,
 * set once by the constructor after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractTextImageBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final FontScaleTextView textOne;

  public final ImageView imageView;

  public final FontScaleTextView textTwo;

  /**
   * Subclasses pass views in the order text, image, text, root.
   */
  public AbstractTextImageBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView textOne, ImageView imageView, FontScaleTextView textTwo, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.textOne = textOne;
    this.imageView = imageView;
    this.textTwo = textTwo;
    this.rootLayout = rootLayout;
  }

}
