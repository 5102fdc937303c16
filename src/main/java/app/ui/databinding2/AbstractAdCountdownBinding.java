/*
 * Abstract data-binding base that forwards the component, root and field count to ViewDataBinding
 * and keeps the root ConstraintLayout as its one public field.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class AbstractAdCountdownBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public AbstractAdCountdownBinding(Object bindingComponent, View root, int localFieldCount, FontScaleTextView textOne, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout linearLayout, FontScaleTextView textTwo, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
