/*
 * Wraps a banner ad: it loads through the SDK, keeps the returned view, and places it in the
 * shared banner container from ViewMgr. _loadstate (0, 1, 2) and _waitplay let showAd ask for
 * display before loading ends, and onAdReady then shows the banner. closeAd clears the container,
 * destroys the ad and starts a new load, so the next showAd can show at once. Instances come from
 * creator.
 */
package demo.adchannel.vivo;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.adchannel.interfaces.IBannerAD;
import demo.view.ViewMgr;

import org.json.JSONObject;

public class VIVOBannerActivity implements IBannerAD {
    private String TAG;
    private UnifiedVivoBannerAd _ad;
    private AdParams.Builder builder;
    private View _adView;
    private int _loadstate; //0 未加载 1 加载中 2 加载成功
    private int _playstate; //0 未播放 1 播放中
    private boolean _waitplay;
    private AppCompatActivity _context;

    /**
     * The body is empty, so every showTip call in this class has no effect.
     */
    protected void showTip(String text) {
    }

    public static VIVOBannerActivity creator(AppCompatActivity context, String id) {
        VIVOBannerActivity act = new VIVOBannerActivity();
        act._context = context;
        act.TAG = "VIVOBannerActivity(" + id + "):";

        act.builder = new AdParams.Builder(id);
        // The SDK refreshes the banner content every 30 seconds.
        act.builder.setRefreshIntervalSeconds(30);
        act.showTip("Banner初始化" + act.TAG);
        return act;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean getWaitplay() {
        return false;
    }

    @Override
    public int getLoadState() {
        return 0;
    }

    @Override
    public int getPlayState() {
        return 0;
    }

    @Override
    public void loadAd() {
        // Loads only from state 0, so calls during loading or after success start no second
        // request.
        if (_loadstate == 0) {
            _load();
        }
    }

    private void _load() {
        showTip("_load");
        // The previous SDK object is destroyed before it is replaced.
        if (_ad != null) _ad.destroy();
        //创建广告类
        _ad = new UnifiedVivoBannerAd(_context, builder.build(), vivoBannerAdListener);
        _ad.loadAd();
        _loadstate = 1;
    }

    @Override
    public void showAd(JSONObject data) {
        // The data argument is not read. Setting _waitplay lets onAdReady show the banner if it is
        // not loaded yet.
        _waitplay = true;
        if (_loadstate == 2) {
            _show();
        } else {
            loadAd();
        }
    }

    public void _show() {
        // A missing view falls back to a load, and the still-set _waitplay makes onAdReady display
        // it.
        if (_adView == null) {
            _waitplay = true;
            _playstate = 0;
            loadAd();
        } else {
            // Clearing first keeps a single banner in the container and detaches a view shown
            // before, because addView rejects a child that still has a parent.
            ViewMgr.getInst().getBannerContainer().removeAllViews();
            ViewMgr.getInst().getBannerContainer().addView(_adView);
            _waitplay = false;
            _playstate = 1;
        }
    }

    @Override
    public void closeAd() {
        // All state goes back to 0 so the loadAd below passes its check. With _waitplay false, the
        // new banner waits for the next showAd.
        _loadstate = 0;
        _playstate = 0;
        _waitplay = false;
        ViewMgr.getInst().getBannerContainer().removeAllViews();
        _adView = null;

        destroyAd();
        loadAd();
    }

    @Override
    public void destroyAd() {
        if (_ad != null) _ad.destroy();
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
        }

        @Override
        public void onAdReady(View bannerView) {
            _loadstate = 2;
            _adView = bannerView;
            if (_waitplay) _show();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            showTip("广告加载失败：" + error.getCode() + "  " + error.getMsg());
            // Back to state 0 so a later loadAd or showAd retries. A pending _waitplay stays set,
            // so a later successful load still shows.
            _loadstate = 0;
        }

        @Override
        public void onAdClick() {
            showTip("广告被点击了");
        }

        @Override
        public void onAdClose() {
            // Only the load state resets. _adView stays in the container until closeAd.
            _loadstate = 0;
        }
    };
}
