/*
 * A LinearLayout with the plain and attribute-set constructors and no added behaviour;
 * TqFragmentAbsHomeBinding casts one mapped view to this type.
 */
package app.layout.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScrollHeaderView extends LinearLayout {

    public ScrollHeaderView(Context context) {
        super(context);
    }

    public ScrollHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
