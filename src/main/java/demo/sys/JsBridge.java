/*
 * Turns the game's JavaScript calls into ad operations. The interface methods are called on a
 * WebView thread, so each one queues its work through onMain onto the activity's main thread. A
 * malformed data string is logged there and the request is dropped. Nothing is returned to the
 * game: the full-screen wrappers answer through jsbridge_callBack_ scripts. The deep-link ad is
 * driven by deepLinkListener, which renders it once loaded and places it in the banner container.
 */
package demo.sys;

import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import demo.adchannel.BaseExpressAd;
import demo.adchannel.BaseFullVideo;
import demo.adchannel.BaseInterstitialAd;
import demo.adchannel.BaseRewardVideo;
import demo.adchannel.deeplink.interfaces.DeepLinkExpressADListener;
import demo.adchannel.deeplink.view.DeepLinkExpressADView;
import demo.adchannel.interfaces.FloatIcon;
import demo.adchannel.interfaces.IBannerAD;
import demo.adchannel.vivo.VIVOBannerActivity;
import demo.adchannel.vivo.VIVOFloatIconActivity;
import demo.adchannel.vivo.VIVOInterstitialActivity;
import demo.adchannel.vivo.VIVONativeStreamActivity;
import demo.adchannel.vivo.VIVONewInterstitialActivity;
import demo.adchannel.vivo.VIVORewardVideoActivity;
import demo.view.ViewMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's way in, registered on the WebView as "jsbridge". Each call runs on the main thread,
 * creates its ad wrapper on first use with the position id that the game gives, keeps it and calls
 * it. data is the JSON text that the ad's showAd takes.
 */
public class JsBridge {
    private static final String TAG = "JsBridge";

    /**
     * Used both to reach the main thread and as the context that each wrapper and the deep-link
     * view is built with.
     */
    private final AppCompatActivity _activity;
    /**
     * Each wrapper stays null until the first show call for its kind; the close methods check for
     * null, so a close before any show does nothing.
     */
    private IBannerAD _banner;
    private BaseInterstitialAd _interstitial;
    private BaseFullVideo _fullVideo;
    private BaseRewardVideo _rewardVideo;
    private BaseExpressAd _expressAd;
    private FloatIcon _floatIcon;
    private DeepLinkExpressADView _deepLinkView;

    public JsBridge(AppCompatActivity activity) {
        _activity = activity;
    }

    /**
     * Lets work bodies throw JSONException so that onMain can catch it in one place.
     */
    private interface Work {
        void run() throws JSONException;
    }

    private void onMain(final String name, final Work work) {
        // runOnUiThread runs the work at once when already on the main thread, as in the tests,
        // and otherwise posts it.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    work.run();
                } catch (JSONException e) {
                    // Only JSONException is caught; anything else a wrapper throws still
                    // propagates on the main thread.
                    Log.e(TAG, name + ": bad data", e);
                }
            }
        });
    }

    private static JSONObject toJSON(String data) throws JSONException {
        // null or "" give an empty object, so a show with no data still proceeds; "[]" or any
        // other text that is not an object throws, and onMain drops the call.
        return data == null || data.isEmpty() ? new JSONObject() : new JSONObject(data);
    }

    @JavascriptInterface
    public void showBanner(final String id, final String data) {
        onMain("showBanner", new Work() {
            @Override
            public void run() throws JSONException {
                // The id is read only when the wrapper is made; later calls reuse that wrapper
                // whatever id they pass.
                if (_banner == null) _banner = VIVOBannerActivity.creator(_activity, id);
                _banner.showAd(toJSON(data));
            }
        });
    }

    @JavascriptInterface
    public void closeBanner() {
        onMain("closeBanner", new Work() {
            @Override
            public void run() {
                if (_banner != null) _banner.closeAd();
            }
        });
    }

    @JavascriptInterface
    public void showInterstitial(final String id, final String data) {
        onMain("showInterstitial", new Work() {
            @Override
            public void run() throws JSONException {
                if (_interstitial == null) _interstitial = VIVOInterstitialActivity.creator(_activity, id);
                _interstitial.showAd(toJSON(data));
            }
        });
    }

    @JavascriptInterface
    public void showFullVideo(final String id, final String data) {
        onMain("showFullVideo", new Work() {
            @Override
            public void run() throws JSONException {
                // Full-screen video uses VIVONewInterstitialActivity's wrapper, kept separate from
                // _interstitial.
                if (_fullVideo == null) _fullVideo = VIVONewInterstitialActivity.creator(_activity, id);
                _fullVideo.showAd(toJSON(data));
            }
        });
    }

    @JavascriptInterface
    public void showRewardVideo(final String id, final String data) {
        onMain("showRewardVideo", new Work() {
            @Override
            public void run() throws JSONException {
                if (_rewardVideo == null) _rewardVideo = VIVORewardVideoActivity.creator(_activity, id);
                _rewardVideo.showAd(toJSON(data));
            }
        });
    }

    @JavascriptInterface
    public void showExpressAd(final String id, final int y, final String data) {
        onMain("showExpressAd", new Work() {
            @Override
            public void run() throws JSONException {
                if (_expressAd == null) _expressAd = VIVONativeStreamActivity.creator(_activity, id);
                // y is passed through as given; only data is parsed.
                _expressAd.showAd(y, toJSON(data));
            }
        });
    }

    @JavascriptInterface
    public void closeExpressAd() {
        onMain("closeExpressAd", new Work() {
            @Override
            public void run() {
                if (_expressAd != null) _expressAd.closeAd();
            }
        });
    }

    @JavascriptInterface
    public void showFloatIcon(final String id, final int left, final int top) {
        onMain("showFloatIcon", new Work() {
            @Override
            public void run() {
                if (_floatIcon == null) _floatIcon = VIVOFloatIconActivity.creator(_activity, id);
                // left and top go straight to the icon; float icons take no data.
                _floatIcon.showAd(left, top);
            }
        });
    }

    @JavascriptInterface
    public void closeFloatIcon() {
        onMain("closeFloatIcon", new Work() {
            @Override
            public void run() {
                if (_floatIcon != null) _floatIcon.closeAd();
            }
        });
    }

    /**
     * Loads the game's deep-link ad; once loaded it is rendered into the banner container. No data
     * means no ad.
     */
    @JavascriptInterface
    public void showDeepLinkAd(final String id, final String data) {
        onMain("showDeepLinkAd", new Work() {
            @Override
            public void run() throws JSONException {
                if (_deepLinkView == null) _deepLinkView = new DeepLinkExpressADView(_activity, id, deepLinkListener);
                // Unlike toJSON, null or "" become null rather than an empty object, while any
                // other text must still parse.
                _deepLinkView.loadAD(data == null || data.isEmpty() ? null : new JSONObject(data));
            }
        });
    }

    /**
     * Set at construction, before any showDeepLinkAd can pass it to the view. It reads
     * _deepLinkView when called, which is set by then because the view exists before loadAD runs.
     */
    private DeepLinkExpressADListener deepLinkListener = new DeepLinkExpressADListener() {
        @Override
        public void onNoAD() {
            Log.d(TAG, "deep link: onNoAD");
        }

        @Override
        public void onADLoaded() {
            // Rendering starts only after a successful load.
            _deepLinkView.render();
        }

        @Override
        public void onRenderSuccess() {
            // Clearing first keeps one view in the container, replacing for example the banner
            // ad's view. It also detaches this view if an earlier render added it, since addView
            // throws for a view that already has a parent.
            ViewMgr.getInst().getBannerContainer().removeAllViews();
            ViewMgr.getInst().getBannerContainer().addView(_deepLinkView);
        }

        @Override
        public void onADExposure() {
            Log.d(TAG, "deep link: onADExposure");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "deep link: onADClicked");
        }
    };
}
