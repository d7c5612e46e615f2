/*
 * Loads one express native ad view through the ad SDK and places it, scaled down, in the shared
 * splash container held by ViewMgr. The creator only sets up the request parameters, and loadAd
 * starts a request only from load state 0. The express listener stores the returned view and moves
 * to state 2. showAd records the top position and sets a wait flag, so a view that arrives after
 * showAd was called is attached at once by onAdReady. closeAd and the close callback clear the
 * flag, destroy the view and return to state 0, so the next showAd starts a fresh load.
 */
package demo.adchannel.vivo;

import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.adchannel.BaseExpressAd;
import demo.utils.Utils;
import demo.view.ViewMgr;

import org.json.JSONObject;

/**
 * Express (template) native ad that is shown in the splash container. A load state of 0 means
 * nothing is loaded and a load may start; 1 that a load is pending; 2 that a view is ready to
 * attach.
 */
public class VIVONativeStreamActivity extends BaseExpressAd {
    /**
     * The activity passed to creator; it supplies the display metrics and is the context for each
     * ad object built in _load.
     */
    private AppCompatActivity _context;
    /**
     * Holds the view from the latest onAdReady; it stays null until the first successful load, and
     * destroyAd does not clear it.
     */
    private VivoNativeExpressView _adView;

    private UnifiedVivoNativeExpressAd _ad;
    private NativeResponse mNativeResponse;

    /**
     * Request parameters shared by every load; _load builds from it each time, so the size set in
     * creator applies to all requests.
     */
    private AdParams.Builder builder;

    /**
     * Builds an instance without loading; the first load happens on showAd or loadAd. The width is
     * the screen width in pixels (1080 on a 1080-pixel-wide display), and the height is fixed at
     * 270.
     */
    public static VIVONativeStreamActivity creator(AppCompatActivity context, String id)
    {
        VIVONativeStreamActivity cp = new VIVONativeStreamActivity();
        cp._context = context;
        cp.TAG = "VIVONativeStreamActivity(" + id + ")";

        cp.builder = new AdParams.Builder(id);
        cp._id = id;

        cp.builder.setNativeExpressWidth(cp._context.getResources().getDisplayMetrics().widthPixels);
        cp.builder.setNativeExpressHegiht(270);

        // showTip has an empty body in this class, so this call and the other tips have no visible
        // effect.
        cp.showTip(cp.TAG);

        return cp;
    }

    @Override
    protected void _load() {
        Log.d("showexpressad", "_load");
        // The state becomes 1 before the request starts, so a ready or failed callback that sets 2
        // or 0 is not overwritten back to 1, and any loadAd made meanwhile is ignored.
        _ad = new UnifiedVivoNativeExpressAd(_context, builder.build(), expressListener);
        _loadstate = 1;
        _ad.loadAd();
    }

    @Override
    protected void _show() {
        // _show acts only in states 2 and 0. While a load is pending it does nothing, and
        // onAdReady calls it again when the view arrives because showAd set _waitplay.
        if(_loadstate == 2) {
            showTip("_show");
            // The view fills the container and is then scaled to 70% about its pivot, which is the
            // centre by default. A view already shown is taken off first, so showing again moves
            // it.
            ViewMgr.getInst().getSplashContainer().removeView(_adView);
            ViewMgr.getInst().getSplashContainer().addView(_adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            _adView.setScaleX(0.7f);
            _adView.setScaleY(0.7f);
            // Places the view at the y offset given to the latest showAd.
            Utils.setViewPosition(_adView, _top);
        }else if(_loadstate == 0){
            loadAd();
        }
    }
    /**
     * Kept so that a show deferred until onAdReady uses the position from the showAd call.
     */
    private int _top = 0;

    @Override
    public void loadAd() {
        if(_loadstate == 0){
            _load();
        }
    }

    @Override
    public void showAd(int y, JSONObject extdata) {
        _top = y;
        Log.d("showexpressad", "showAd"+_top);
        _waitplay = true;
        _show();
    }

    @Override
    public void closeAd() {
        _waitplay = false;
        destroyAd();
    }

    /**
     * Returns to state 0 even when no view exists, so the next loadAd starts a new request.
     * removeAllViews clears every child of the shared container, not only this view.
     */
    @Override
    public void destroyAd() {
        _loadstate = 0;
        if (_adView != null) {
            _adView.destroy();
            ViewMgr.getInst().getSplashContainer().removeAllViews();
        }
    }

    /**
     * Set by showAd and cleared by closeAd; it tells onAdReady whether to attach the view as soon
     * as it arrives.
     */
    private boolean _waitplay;
    private UnifiedVivoNativeExpressListener expressListener = new UnifiedVivoNativeExpressListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            Log.d("showexpressad", "VivoNativeExpressView广告加载成功");
            showTip("VivoNativeExpressView广告加载成功");
            if (adView != null) {
                _adView = adView;
                _adView.setMediaListener(mediaListener);
                // The container is emptied on every ready callback, even when _waitplay is false
                // and the new view is not attached yet.
                ViewMgr.getInst().getSplashContainer().removeAllViews();
                _loadstate = 2;
                if(_waitplay) {
                    _show();
                }
            }

        }
        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.d("showexpressad", "广告加载失败" + errorMsg.toString());
            _loadstate = 0;
            // On failure the state drops to 0 and a new request starts at once. _waitplay is left
            // as it was, so a later ready still shows the ad if showAd had been called.
            loadAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            showTip("广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            // The container is cleared here, and closeAd then destroys the view, clears the wait
            // flag and resets the state.
            ViewMgr.getInst().getSplashContainer().removeAllViews();
            closeAd();
        }
    };

    /**
     * Video events of the express view are only logged.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError errorMsg) {
            Log.i(TAG, "onVideoError:" + errorMsg.getCode() + "  " + errorMsg.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }
    };



    protected void showTip(String msg)
    {
    }
}
