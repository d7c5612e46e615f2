/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load answers onAdReady with a VivoNativeExpressView that shows the placeholder; a click on it
 * answers onAdClick.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * A load answers from the position id check alone and sends no ad request, unlike the vivo SDK,
 * which fetches the ad from its service.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!StandIn.canLoad(params.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(StandIn.NO_POSITION_ID, StandIn.NO_POSITION_MSG));
                    return;
                }
                final VivoNativeExpressView view = new VivoNativeExpressView(activity);
                view.addView(StandIn.placeholder(activity, Color.rgb(0x6A, 0x1B, 0x9A), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick(view);
                    }
                }));
                listener.onAdReady(view);
            }
        });
    }
}
