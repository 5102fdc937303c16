/*
 * Holds the button, image and container of the sign-in dialog layout and inflates that layout into
 * a new ItemPanelBindingImpl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPanelBinding extends ViewDataBinding {

  public static final int layoutId = 0;


  public final AppCompatButton button;


  public final AppCompatImageView imageView;


  public final ConstraintLayout container;

  /**
   * Of the five views passed in, the two text views are not kept.
   */
  public ItemPanelBinding(Object bindingComponent,
      View view, int i,
      AppCompatButton appCompatButton,
      AppCompatImageView appCompatImageView,
      ConstraintLayout constraintLayout,
      AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2) {
    super(bindingComponent, view, i);
    this.button = appCompatButton;
    this.imageView = appCompatImageView;
    this.container = constraintLayout;
  }

  public static ItemPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false and adds the view afterwards, so root may be null only when
    // attachToRoot is false. Passing root still lets the inflated view take its layout parameters.
    View view = inflater.inflate(cn.siandroidlu.gdctsoptic.yj.R.layout.get_up_sign_in_dialog, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ItemPanelBindingImpl(null, view);
  }
}
