/*
 * Static lookups through Context resources with no theme argument. An unknown id throws
 * Resources.NotFoundException.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceLookup {
    public static Drawable getDrawable2(Context context, int id) {
        return context.getResources().getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id);
    }

}
