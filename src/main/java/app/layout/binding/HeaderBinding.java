/*
 * Abstract holder for a header's bound views: two scalable text titles and an icon. A subclass
 * resolves the views and passes them in, along with the component, root and local field count,
 * which go straight to ViewDataBinding.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class HeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextScaleTextView leftTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextScaleTextView rightTitle;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextScaleTextView leftTitle, ImageView icon, TextScaleTextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitle = leftTitle;
    this.icon = icon;
    this.rightTitle = rightTitle;
  }
}
