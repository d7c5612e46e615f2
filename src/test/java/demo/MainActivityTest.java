/*
 * Checks the state onCreate leaves behind: the game page loaded with scripting on, the bridge
 * registered, ViewMgr holding this layout's own containers, the cover showing and the splash
 * activity queued.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jingji.dongwu.vivo.R;

import demo.adchannel.vivo.BaseSplashActivity;
import demo.view.ViewMgr;

import org.junit.Test;

public class MainActivityTest extends GameTest {
    @Test
    public void startOpensGameUnderSplashCoverAndStartsSplash() {
        assertEquals(MainActivity.GAME_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(bridge);
        // assertSame checks identity, so ViewMgr must hold the very containers of this activity's
        // layout.
        assertSame(main.findViewById(R.id.fl_banner), ViewMgr.getInst().getBannerContainer());
        assertSame(main.findViewById(R.id.fl_splash), ViewMgr.getInst().getSplashContainer());
        assertTrue(ViewMgr.getInst().getSplashDialog().isShowing());
        // getNextStartedActivity takes the first queued intent, which is the splash start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseSplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
