/*
 * Before each test, clears the script record, brings MainActivity through create, start and
 * resume, and fetches its WebView and the object registered as "jsbridge". The RecordingWebView
 * shadow, installed by @Config, appends each evaluateJavascript call to the static list. Work
 * posted to the main looper waits until a test calls idle, or idleFor to move the clock forward
 * for delayed posts.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.jingji.dongwu.vivo.R;

import demo.sys.JsBridge;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts MainActivity as Android does and reaches the game's "jsbridge" object; every script run in
 * the WebView is kept in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.RecordingWebView.class)
public abstract class GameTest {
    /**
     * Static because the shadow class holds no reference to the test; startGame clears it, so each
     * test sees only its own scripts.
     */
    protected static final List<String> scripts = new ArrayList<>();

    protected MainActivity main;
    protected WebView webView;
    protected JsBridge bridge;

    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // super still runs, so getLastEvaluatedJavascript, used by SplashTest, keeps working.
            super.evaluateJavascript(script, callback);
        }
    }

    @Before
    public void startGame() {
        scripts.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = main.findViewById(R.id.wv_game);
        bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("jsbridge");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
