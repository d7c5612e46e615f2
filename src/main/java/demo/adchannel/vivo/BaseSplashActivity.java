/*
 * Splash activity that loads a splash ad when it starts and leaves through toNextActivity. Leaving
 * finishes the activity, dismisses the splash dialog and calls the JavaScript splash callback.
 * There are three exit paths: the ad is dismissed without a click, no ad is available, or the ad
 * was clicked and the activity then resumes or stays unpaused for 200 ms. The listener callbacks
 * and the lifecycle methods share the clicked and paused flags.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.sys.SysMgr;
import demo.view.ViewMgr;

public class BaseSplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";

    public boolean clicked = false;
    public boolean paused = false;

    /**
     * Counts onStart calls. needStatistics reads this count.
     */
    private int mStartedCount = 0;
    private Handler handler = new Handler();


    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;

    @Override
    protected void doInit() {
        // Must run before loadAd, because loadAd calls builder.build() and builder is null until
        // fetchSplashAd sets it.
        fetchSplashAd();
        loadAd(this,mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }


    protected void fetchSplashAd() {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // The ad request gives up after 5000 ms.
        builder.setFetchTimeout(5000);
        builder.setAppTitle("广告联盟");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }

    /**
     * A field initializer, so the listener already exists when doInit passes it to loadAd.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            showTip("广告消失");

            // After a click, leaving is handled by the click delay and onResume, so a dismissal
            // alone does not leave.
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD:" + error.getErrorMsg());
            showTip("没有广告：" + error.toString());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
            showTip("广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            showTip("广告被点击");
            clicked = true;
            // Waits 200 ms. If the click opened nothing that paused this activity, it leaves then.
            // Otherwise onResume leaves when the user comes back.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);

        }
    };

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        finish();
        ViewMgr.getInst().getSplashDialog().dismissSplash();
        Log.d(TAG, "toNextActivity");
        SysMgr.getInst().runJS("jsbridge_callBack_Splash()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the ad has been clicked, returning here leaves immediately.
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so the splash cannot be skipped by key.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean b) {
        // With count 0 both cases return true. After the first onStart (count 1), true returns
        // false and false returns true. From count 2 on, both return false.
        if (b) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }
}
