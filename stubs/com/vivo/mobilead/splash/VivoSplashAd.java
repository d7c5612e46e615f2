/*
 * Stand-in for the vivo ad SDK, an ad service not rebuilt here.
 * A load puts a full-screen placeholder over the activity and answers onADPresent, then
 * onADDismissed when its countdown ends; a click on it answers onADClicked; close() removes it.
 * A blank position id answers onNoAD.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandIn;

public class VivoSplashAd {
    public static final long COUNTDOWN_MS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View cover;

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            close();
            listener.onADDismissed();
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!StandIn.canLoad(params.getPositionId())) {
                    listener.onNoAD(new AdError(StandIn.NO_POSITION_ID, StandIn.NO_POSITION_MSG));
                    return;
                }
                cover = StandIn.placeholder(activity, Color.rgb(0x0D, 0x47, 0xA1), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                activity.addContentView(cover, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                StandIn.postDelayed(countdown, COUNTDOWN_MS);
            }
        });
    }

    public void close() {
        StandIn.cancel(countdown);
        if (cover != null && cover.getParent() != null) {
            ((ViewGroup) cover.getParent()).removeView(cover);
        }
        cover = null;
    }
}
