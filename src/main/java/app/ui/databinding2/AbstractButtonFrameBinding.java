/*
 * Base type for a binding that exposes a frame layout, a font-scaled button, an image and a title
 * text as final fields. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores each view in the field of its type.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractButtonFrameBinding extends ViewDataBinding {

  public static final int NO_ID = 0x0;

  public final FrameLayout frameLayout;
  public final FontScaleButton button;
  public final ImageView imageView;
  public final FontScaleTextView titleText;

  /**
   * Arguments arrive in the order image, button, frame, title, which differs from the field order.
   */
  public AbstractButtonFrameBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FontScaleButton button, FrameLayout frameLayout, FontScaleTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }

}
