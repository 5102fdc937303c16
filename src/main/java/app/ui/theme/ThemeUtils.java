/*
 * Returns the resource id that colorPrimary resolves to in the context's theme; it is 0 if the
 * attribute is unset or holds a literal color.
 */
package app.ui.theme;

import android.content.Context;
import android.util.TypedValue;

import cn.siandroidlu.gdctsoptic.yj.R;

public class ThemeUtils {

    public static int getThemeColorRes(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.resourceId;
    }
}
