/*
 * A button whose text ignores the system font scale: once the super constructor has set it up, the
 * pixel size is divided by the scale, so 26px text at scale 1.3 becomes 20px.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

public class FontScaleButton extends AppCompatButton {

  public FontScaleButton(Context context) {
    this(context, null);
  }

  public FontScaleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    float fontScale = context.getResources().getConfiguration().fontScale;
    // A scale of 1 needs no change, and zero would divide by zero.
    if (fontScale > 0f && fontScale != 1f) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() / fontScale);
    }
  }
}
