/* Stand-in for the vivo ad SDK, an ad service not rebuilt here. */
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
    void onAdShow();
    void onAdReady(View bannerView);
    void onAdFailed(VivoAdError error);
    void onAdClick();
    void onAdClose();
}
