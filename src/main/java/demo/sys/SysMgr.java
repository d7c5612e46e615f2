/*
 * Process-wide holder of the game's WebView. init, done in MainActivity.onCreate, must come before
 * any runJS, or the fields runJS reads are still null.
 */
package demo.sys;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Holds the game's WebView and runs scripts in it.
 */
public class SysMgr {
    private static SysMgr _inst;

    private Activity _activity;
    private WebView _webView;

    public static SysMgr getInst() {
        if (_inst == null) {
            _inst = new SysMgr();
        }
        return _inst;
    }

    public void init(Activity activity, WebView webView) {
        _activity = activity;
        _webView = webView;
    }

    /**
     * Runs the script in the game's WebView, on the main thread.
     */
    public void runJS(final String js) {
        // A WebView must be called on the thread that created it, so scripts coming from other
        // threads are posted here; the script's result is discarded.
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _webView.evaluateJavascript(js, null);
            }
        });
    }
}
