/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load answers onAdReady; a show answers onAdShow and then onAdClose, as if the viewer watched it
 * and closed it.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.params = params;
        this.listener = listener;
    }

    public void loadVideoAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (StandIn.canLoad(params.getPositionId())) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(StandIn.NO_POSITION_ID, StandIn.NO_POSITION_MSG));
                }
            }
        });
    }

    public void showVideoAd(Activity activity) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdClose();
            }
        });
    }
}
