/*
 * Holds typed references to four views of an inflated layout (a logo image, title and subtitle
 * text and a toolbar), set once when the constructor runs after the base binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Toolbar toolbar;

  /**
   * Takes eight view arguments but keeps only the first, third, seventh and eighth; the others are
   * accepted and not stored.
   */
  public ContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView view1,
      ConstraintLayout view3, TextView view4, TextView view5, ImageView view6, TextView view7,
      TextView view8, Toolbar view9) {
    super(bindingComponent,root,localFieldCount);
    this.logoImage = view1;
    this.titleText = view4;
    this.subtitleText = view8;
    this.toolbar = view9;
  }
}
