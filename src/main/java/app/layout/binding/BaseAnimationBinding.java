/*
 * Abstract ViewDataBinding base whose constructor accepts a LottieAnimationView but forwards only
 * the component, root and local field count, and keeps no view.
 */
package app.layout.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAnimationBinding extends ViewDataBinding {
  public BaseAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
