/*
 * setY works by translation, so layout params and margins stay untouched.
 */
package demo.utils;

import android.view.View;

public class Utils {
    /**
     * Puts the view at the vertical position top, in pixels of its parent.
     */
    public static void setViewPosition(View view, int top) {
        view.setY(top);
    }
}
