/*
 * Wraps the ad SDK's interstitial video ad behind the BaseFullVideo calls. creator starts the
 * first load right away. onAdReady moves to state 2 and reports readiness, and showAd plays the ad
 * only in that state. When the ad closes, the state returns to 0 and a new load begins, so one ad
 * is kept preloaded between shows.
 */
package demo.adchannel.vivo;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.adchannel.BaseFullVideo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interstitial ad. A load state of 0 means not loaded, 1 loading and 2 ready; only state 0 starts
 * a load.
 */
public class VIVONewInterstitialActivity extends BaseFullVideo {

    private UnifiedVivoInterstitialAd _ad;
    private AdParams.Builder builder;

    public static VIVONewInterstitialActivity creator(AppCompatActivity context, String id)
    {
        VIVONewInterstitialActivity cp = new VIVONewInterstitialActivity();
        cp._context = context;
        cp.builder = new AdParams.Builder(id);
        cp._id = id;
        cp.TAG = "VIVONewInterstitialActivity("+id+"):";
        cp._initState();

        // Loading starts inside creator, so an ad can be ready before showAd is first called.
        cp._load();

        return cp;
    }



    @Override
    protected void _load() {
        toLoad();
        // A new ad object is built for each load from the shared builder, with the listener below
        // receiving its callbacks.
        _loadstate = 1;
        _ad  = new UnifiedVivoInterstitialAd(_context, adListener, builder.build());
        _ad.loadVideoAd();
    }

    @Override
    protected void _show() {
        // _show does not check the load state itself; showAd calls it only in state 2.
        if(_ad != null) {
            toShow();
            _ad.showVideoAd(_context);
        }
    }

    private int _loadstate;
    private int _playstate;

    private boolean _waitplay;

    @Override
    public void loadAd() {
        if(_loadstate == 0){
            _load();
        }
    }

    @Override
    public void showAd(JSONObject extdata) throws JSONException {
        // In state 1 the request is dropped and is not queued for when the load finishes.
        if(_loadstate == 2){
            _show();
        }else if (_loadstate == 0){
            loadAd();
        }
    }

    private boolean isShow = false;
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {


        @Override
        public void onAdReady() {
            adLoadedAndReady();
            _loadstate = 2;
            Log.d("VIVONewInterstitial", "onAdReady");
        }
        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.d("VIVONewInterstitial", "onAdFailed:"+errorMsg.toString());
            // A failed load only resets to 0; the next loadAd or showAd starts another request.
            _loadstate = 0;
        }
        @Override
        public void onAdClick() {
            Log.d("VIVONewInterstitial", "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d("VIVONewInterstitial","onAdShow");
        }
        @Override
        public void onAdClose() {
            toClose();
            Log.d("VIVONewInterstitial", "onAdClose");
            // The reset to 0 must come before loadAd, since loadAd ignores every state except 0.
            _loadstate = 0;
            loadAd();
        }
    };

}
