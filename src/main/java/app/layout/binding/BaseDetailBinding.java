/*
 * Abstract ViewDataBinding base: the constructor accepts six views but forwards only the
 * component, root and local field count, and stores none of the views.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
  public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tempText, ImageView icon, LinearLayout dateLayout, TextView time,
      TextView weatherText, TextView week) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
