/*
 * Lazily made, process-wide holder that MainActivity fills in onCreate and that the bridge and ad
 * code read; each getter returns null until init has run.
 */
package demo.view;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Holds the main layout's ad containers and the splash cover.
 */
public class ViewMgr {
    private static ViewMgr _inst;

    private FrameLayout _bannerContainer;
    private FrameLayout _splashContainer;
    private SplashDialog _splashDialog;

    public static ViewMgr getInst() {
        if (_inst == null) {
            _inst = new ViewMgr();
        }
        return _inst;
    }

    public void init(Activity activity, FrameLayout bannerContainer, FrameLayout splashContainer) {
        _bannerContainer = bannerContainer;
        _splashContainer = splashContainer;
        // Each init builds a fresh dialog on the given activity, replacing any earlier one; the
        // dialog lives as long as that activity's window.
        _splashDialog = new SplashDialog(activity);
    }

    public FrameLayout getBannerContainer() {
        return _bannerContainer;
    }

    public FrameLayout getSplashContainer() {
        return _splashContainer;
    }

    public SplashDialog getSplashDialog() {
        return _splashDialog;
    }
}
