/*
 * Abstract ViewDataBinding base whose constructor receives fourteen image, linear, constraint and
 * text views in a fixed order. It forwards only the binding component, root view and local field
 * count to ViewDataBinding and keeps no reference to any of the views.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, LinearLayout linear, ConstraintLayout layout1, ConstraintLayout layout4,
      ConstraintLayout layout10, TextView text3, TextView text7, TextView text12,
      ConstraintLayout layout13, ConstraintLayout layout5, ImageView image2, ImageView image6,
      ImageView image11, ConstraintLayout layout14) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
