/*
 * Abstract holder for a weather card's views: the card and its root layout, icons, a Lottie
 * animation, a marquee and several scalable text views. A subclass resolves the views and hands
 * them in. The constructor passes the component, root and field count to ViewDataBinding, then
 * copies the views into public final fields.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class WeatherCardBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextScaleTextView dateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextScaleTextView priceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextScaleTextView subtitleText;

  @NonNull
  public final TextScaleTextView summaryText;

  @NonNull
  public final TextScaleTextView tempText;

  @NonNull
  public final TextScaleTextView titleText;

  /**
   * Parameters arrive in a different order from the field declarations, and several share the
   * TextScaleTextView type, so callers must follow this order. A swapped pair still compiles but
   * points the fields at the wrong views.
   */
  public WeatherCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout rootLayout, TextScaleTextView titleText,
      Guideline vLine, TextScaleTextView subtitleText, CardView cardView,
      TextScaleTextView priceText, TextScaleTextView dateText,
      LottieAnimationView animationView, ImageView secondIcon, TextScaleTextView tempText,
      TextScaleTextView summaryText, RelativeLayout container, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.priceText = priceText;
    this.dateText = dateText;
    this.animationView = animationView;
    this.secondIcon = secondIcon;
    this.tempText = tempText;
    this.summaryText = summaryText;
    this.container = container;
    this.marqueeView = marqueeView;
  }
}
