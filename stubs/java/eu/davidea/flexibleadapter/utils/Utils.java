/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.flexibleadapter.utils;

import android.content.Context;
import android.util.TypedValue;

public final class Utils {
    private Utils() {
    }

    /** The theme's accent colour, or defColor when the theme sets none. */
    public static int fetchAccentColor(Context context, int defColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defColor;
    }
}
