/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load answers onAdReady; showAd puts a small placeholder at (left, top) over the activity's
 * content and answers onAdShow; destroy removes it.
 */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * A load answers from the position id check alone and sends no ad request, unlike the vivo SDK,
 * which fetches the icon ad from its service.
 */
public class UnifiedVivoFloaticonAd {
    private static final int SIZE = 150;

    private final AdParams params;
    private final UnifiedVivoFloaticonListener listener;
    private TextView icon;
    private boolean destroyed;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (StandIn.canLoad(params.getPositionId())) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(StandIn.NO_POSITION_ID, StandIn.NO_POSITION_MSG));
                }
            }
        });
    }

    public void showAd(Activity activity, int left, int top) {
        icon = StandIn.placeholder(activity, Color.rgb(0x2E, 0x7D, 0x32), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(SIZE, SIZE);
        lp.leftMargin = left;
        lp.topMargin = top;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(icon, lp);
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
        destroyed = true;
    }
}
