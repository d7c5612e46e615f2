/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * What every ad of the stand-in shares: callbacks posted to the main thread, the check of the
 * position id, and the placeholder that a shown ad puts up (a solid block with the word AD).
 */
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class StandIn {
    public static final int NO_POSITION_ID = 402;
    public static final String NO_POSITION_MSG = "blank position id";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        MAIN.postDelayed(r, ms);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    /** A load answers ready only for a position id that is not blank. */
    public static boolean canLoad(String posId) {
        return posId != null && !posId.trim().isEmpty();
    }

    public static TextView placeholder(Context context, int color, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setMinHeight(150);
        view.setOnClickListener(click);
        return view;
    }
}
