/*
 * Tints a drawable with one color in SRC_ATOP mode, choosing the color-filter API that the running
 * Android version supports.
 */
package bg.netinfo.contentapps.util;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class DrawableColorSetter {

    public static void setColorFilter(Drawable drawable, int color){
        // BlendModeColorFilter exists only from API 29 (Q), so older devices take the PorterDuff
        // overload instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        }
        else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
