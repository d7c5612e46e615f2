/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load answers onAdReady with a placeholder view; a click on it answers onAdClick.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * A load answers from the position id check alone and sends no ad request, unlike the vivo SDK,
 * which fetches the banner from its service.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (!StandIn.canLoad(params.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(StandIn.NO_POSITION_ID, StandIn.NO_POSITION_MSG));
                    return;
                }
                listener.onAdReady(StandIn.placeholder(activity, Color.rgb(0xE6, 0x51, 0x00), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClick();
                    }
                }));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
