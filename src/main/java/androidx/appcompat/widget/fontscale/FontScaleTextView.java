/*
 * A text view that undoes the system font scale once, at construction: its text size in pixels is
 * divided by the scale, e.g. 30px at scale 1.5 becomes 20px.
 */
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleTextView extends AppCompatTextView {

  public FontScaleTextView(Context context) {
    this(context, null);
  }

  public FontScaleTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float fontScale = context.getResources().getConfiguration().fontScale;
    // Sizes set later through setTextSize are not divided.
    if (fontScale > 0f && fontScale != 1f) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() / fontScale);
    }
  }
}
