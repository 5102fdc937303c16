/*
 * Abstract ViewDataBinding base: of the four views its constructor receives, only rootLayout is
 * kept, in a public final field; the title, button and content views are not stored.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button button, TextView contentText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
