/*
 * Interstitial ad built on BaseInterstitialAd, which supplies _context, TAG, _id, _initState and
 * toLoad. _loadstate moves from 0 to 1 on load and to 2 on ready. showAd sets isShow and either
 * shows a ready ad or starts a load, and onAdReady shows the ad if isShow is still set. Show,
 * failure and close all reset the state to 0, so the next loadAd makes a new ad object. closeAd
 * and destroyAd do nothing.
 */
package demo.adchannel.vivo;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import demo.adchannel.BaseInterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class VIVOInterstitialActivity extends BaseInterstitialAd {
    private VivoInterstitialAd _ad;
    private int _loadstate; //0 未加载 1 加载中 2 加载成功
    private int _playstate; //0 未播放 1 播放中
    private boolean _waitplay;
    private boolean isShow=false;
    private InterstitialAdParams.Builder builder;

    public static VIVOInterstitialActivity creator(AppCompatActivity context, String id) {
        VIVOInterstitialActivity act = new VIVOInterstitialActivity();
        act._context = context;
        act.builder = new InterstitialAdParams.Builder(id);
        act.TAG = "VIVOInterstitialActivity(" + id + "):";
        act._id = id;
        // Runs after the context, builder, TAG and id are set.
        act._initState();
        return act;
    }

    @Override
    protected void _load() {
        //创建广告类
        Log.i("TAG", "广告加载" + _loadstate);
        // Each load builds a new ad object from the same builder.
        _ad = new VivoInterstitialAd(_context, builder.build(), mIAdListener);
        _loadstate = 1;
        _ad.load();

        toLoad();
    }

    @Override
    protected void _show() {
        Log.d("showinterstitialad","showinterstitialad: _show");
        // _ad is non-null here, because showAd calls _show only in state 2, which onAdReady sets
        // after _ad was assigned.
        _ad.showAd();
    }

    @Override
    public void loadAd() {
        Log.e(TAG,"广告加载loadAd");
        // Loads only from state 0, so a load in progress or a ready ad is not replaced.
        if (_loadstate == 0) {
            _load();
        }
    }

    @Override
    public void showAd(JSONObject data) throws JSONException {
        Log.d("showinterstitialad","showinterstitialad: showAd");
        // Cleared in onAdShow, so a later onAdReady displays the ad only after a new showAd.
        isShow=true;
        if (_loadstate == 2) {
            _show();
        } else {

            Log.d("showinterstitialad","showinterstitialad: loadAd");
            loadAd();
        }
    }

    @Override
    public void closeAd() {
    }

    @Override
    public void destroyAd() {
    }

    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
            // Reset on display so the next loadAd can fetch another ad.
            _loadstate = 0;
            isShow = false;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "reason: " + vivoAdError);
            // isShow is not cleared, so a later successful load still displays the ad.
            _loadstate = 0;
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
           _loadstate = 2;
            // Shows at once only when a showAd is pending. Otherwise the ad waits in state 2.
            if(_ad!=null&&isShow)
            {
                _ad.showAd();
            }
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.i(TAG, "onAdClosed");
            _loadstate = 0;
        }
    };
}
