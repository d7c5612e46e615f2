/*
 * Shows a floating icon ad at a screen position. showAd stores the position and, when no ad object
 * exists, builds one and starts a load. onAdReady then shows the icon at the stored position. A
 * null _ad means no icon is loading or shown. Failure, the SDK close callback, closeAd and
 * destroyAd all destroy and clear it, so the next showAd loads fresh.
 */
package demo.adchannel.vivo;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;

import demo.adchannel.interfaces.FloatIcon;

public class VIVOFloatIconActivity implements FloatIcon {
    protected String TAG;

    private UnifiedVivoFloaticonAd _ad;
    private AdParams.Builder builder;

    private AppCompatActivity _context;
    private String _id="";
    private int _left=0;
    private int _top=0;

    public static VIVOFloatIconActivity creator(AppCompatActivity context, String id) {
        VIVOFloatIconActivity act = new VIVOFloatIconActivity();
        act._context = context;
        act.TAG = "VIVOFloatIconActivity(" + id + ")";
        act._id = id;
        Log.d("VIVOFloatIconActivity", "VIVOFloatIconActivity: creator");
        return act;
    }

    @Override
    public void showAd(int left, int top) {
        Log.d("VIVOFloatIcon", "VIVOFloatIconActivity: showAd");
        // Stored before the early return. A call during loading therefore changes the position
        // onAdReady uses, but does not move an icon already shown.
        _left=left;
        _top=top;
        // An existing ad object means an icon is loading or visible, so no second load starts.
        if(_ad!=null) {
            Log.d("VIVOFloatIcon", "VIVOFloatIconActivity: _ad != null");
            return;
        }
            //创建广告类
            builder = new AdParams.Builder(_id);
            _ad = new UnifiedVivoFloaticonAd(_context, builder.build(), floaticonListener);
            _ad.loadAd();
    }
    private UnifiedVivoFloaticonListener floaticonListener = new UnifiedVivoFloaticonListener(){

        @Override
        public void onAdShow() {
            Log.d("VIVOFloatIcon", "onAdShow");

        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d("VIVOFloatIcon", "VIVOFloatIconActivity: onAdFailed");
            // The failed ad is let go, so the next showAd loads again.
            closeAd();

        }

        @Override
        public void onAdReady() {
            Log.d("VIVOFloatIcon", "VIVOFloatIconActivity: onAdReady");
            // Uses the position from the most recent showAd.
            _ad.showAd(_context,_left,_top);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.i("TAG", "onAdClose");
            // Same teardown as closeAd, so a close by the user lets the next showAd load again.
            if (_ad != null)
                _ad.destroy();
            _ad = null;
        }
    };
    @Override
    public void closeAd() {

        if (_ad != null)
            _ad.destroy();
        _ad = null;

    }

    @Override
    public void destroyAd() {
        // Destroying and closing are the same here.
        closeAd();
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

    /**
     * Nothing happens here. Loading starts only from showAd.
     */
    @Override
    public void loadAd() {

    }

}
