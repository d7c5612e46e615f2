/*
 * Wraps the ad SDK's rewarded video behind the BaseRewardVideo calls and reports each stage to the
 * base class. creator only sets up the request. Loading starts on loadAd, or on a showAd made
 * before an ad is ready. Ad callbacks move the load state, while video callbacks track playback:
 * start reports adStart, an error reports adShowFail, and completion starts the next load and then
 * reports adEnd and adReward with the ad's id.
 */
package demo.adchannel.vivo;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.adchannel.BaseRewardVideo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rewarded video. A load state of 0 means not loaded, 1 loading and 2 ready. A play state of 1
 * means a video is playing; errors, failures and completion set it back to 0.
 */
public class VIVORewardVideoActivity extends BaseRewardVideo {

    private UnifiedVivoRewardVideoAd _ad;

    private AdParams.Builder builder;

    private int _loadstate;
    private int _playstate;
    private boolean _waitplay;

    public static VIVORewardVideoActivity creator(AppCompatActivity context, String id) {
        VIVORewardVideoActivity cp = new VIVORewardVideoActivity();
        cp._id = id;
        cp._context = context;
        cp.TAG = "VIVORewardVideoActivity(" + id + "):";
        cp.builder = new AdParams.Builder(id);
        // Set on the shared builder, so the value 1 applies to every load.
        cp.builder.setSplashOrientation(1);

        return cp;
    }

    @Override
    protected void _load() {
        // Each load builds a new ad object and attaches the media listener before the request
        // begins, so this ad's video events reach the listener below.
        _ad = new UnifiedVivoRewardVideoAd(_context, builder.build(), adListener);
        _ad.setMediaListener(mediaListener);
        _loadstate = 1;
        _ad.loadAd();
        toLoad();

    }

    @Override
    protected void _show() {
        // The ad is shown only in state 2, but toShow runs in every state.
        if (_loadstate == 2) {
            _ad.showAd(_context);
        }
        toShow();
    }

    @Override
    public void loadAd() {
        if (_loadstate == 0) {
            _load();
        }
    }

    @Override
    public void showAd(JSONObject extdata) throws JSONException {
        if (_loadstate == 2) {
            _show();
        } else {
            loadAd();
        }
    }

    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
            _loadstate = 2;
            adLoadedAndReady();
        }

        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.i(TAG, "onAdFailed:" + errorMsg.toString());
            _loadstate = 0;
            _playstate = 0;
            // The code and message are joined by "=", so code 402 with message "x" gives "402=x".
            adShowFail(errorMsg.getCode() + "=" + errorMsg.getMsg(), "0");
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
            // Close resets the load state without starting a load; the next loadAd or showAd does
            // that.
            _loadstate = 0;
            adClose();
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            _playstate = 1;
            adStart(_id);
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError errorMsg) {
            Log.i(TAG, "onVideoError:" + errorMsg.toString());
            _loadstate = 0;
            _playstate = 0;
            // The code reported is always "-1", because nothing from the error object is passed
            // on.
            adShowFail("-1", "0");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            // The state is reset before loadAd, so the next ad starts loading at completion,
            // before adEnd and the reward are reported.
            _loadstate = 0;
            _playstate = 0;
            loadAd();
            adEnd();
            adReward(_id);
        }
    };


    /**
     * In this class showTip shows a short Toast on the stored context.
     */
    protected void showTip(String msg) {
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }
}
