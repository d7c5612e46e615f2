/*
 * Starts the splash activity from the intent MainActivity queued. Checks that every way the splash
 * can end finishes the activity, drops the cover and tells the game with a Splash callback that
 * takes no arguments.
 */
package demo.adchannel.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.GameTest;
import demo.view.ViewMgr;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends GameTest {
    private ActivityController<? extends BaseSplashActivity> splash;

    public static class NoAdSplash extends BaseSplashActivity {
        @Override
        protected void fetchSplashAd() {
            // A builder for a blank position id, so the ad fails and the no-ad path runs.
            builder = new SplashAdParams.Builder("");
        }
    }

    private <T extends BaseSplashActivity> T startSplash(Class<T> type) {
        // Built from MainActivity's queued intent, then idled so that work the splash posts while
        // starting has run.
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup();
        // Kept so that tests can pause and resume the activity.
        splash = controller;
        idle();
        return controller.get();
    }

    private void assertSplashEnded(Activity activity) {
        assertTrue(activity.isFinishing());
        assertFalse(ViewMgr.getInst().getSplashDialog().isShowing());
        assertEquals("jsbridge_callBack_Splash()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    /**
     * Clicks the ad view, which is the first child of the content root.
     */
    private void clickAd(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void dismissedAdEndsSplashAndBackIsSwallowed() {
        BaseSplashActivity activity = startSplash(BaseSplashActivity.class);
        // Back is consumed, returning true, and neither finishes the activity nor drops the cover.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        assertTrue(ViewMgr.getInst().getSplashDialog().isShowing());

        // Waiting out VivoSplashAd.COUNTDOWN_MS lets the ad dismiss itself.
        idleFor(VivoSplashAd.COUNTDOWN_MS);
        assertSplashEnded(activity);
    }

    @Test
    public void noAdEndsSplash() {
        assertSplashEnded(startSplash(NoAdSplash.class));
    }

    @Test
    public void clickThatOpensNothingEndsSplashAfter200ms() {
        BaseSplashActivity activity = startSplash(BaseSplashActivity.class);
        clickAd(activity);
        // After a click that opens nothing, the splash waits 200 ms: it is still running at 100 ms
        // and has ended at 200.
        idleFor(100);
        assertFalse(activity.isFinishing());
        idleFor(100);
        assertSplashEnded(activity);
    }

    @Test
    public void clickThatLeavesEndsSplashOnReturn() {
        BaseSplashActivity activity = startSplash(BaseSplashActivity.class);
        clickAd(activity);
        // While paused, as when the click left the app, the 200 ms wait doesn't end the splash;
        // resuming does, with no further idle.
        splash.pause();
        idleFor(200);
        assertFalse(activity.isFinishing());
        splash.resume();
        assertSplashEnded(activity);
    }
}
