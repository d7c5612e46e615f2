/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load answers onAdReady; a show answers onAdShow and then onAdClosed, as if the viewer closed it.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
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

    public void showAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdClosed();
            }
        });
    }
}
