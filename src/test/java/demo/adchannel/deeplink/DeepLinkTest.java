/*
 * Tests call the bridge on the main thread, so its work runs inside the call. Results are read
 * from the banner container and from the activity's queue of started intents.
 */
package demo.adchannel.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jingji.dongwu.vivo.R;

import demo.GameTest;
import demo.adchannel.deeplink.view.DeepLinkExpressADView;
import demo.view.ViewMgr;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * The deep-link banner, asked for through "jsbridge" with the game's JSON.
 */
public class DeepLinkTest extends GameTest {
    private static final String GAME = "com.example.game";
    /**
     * %s takes the banner image URL; appid is the package that the click test installs.
     */
    private static final String AD = "{\"banner\":\"%s\",\"appid\":\"" + GAME + "\",\"jump_url\":\"https://example.com/play\"}";

    private FrameLayout showAd(String banner) {
        bridge.showDeepLinkAd("deeplink-id", String.format(AD, banner));
        // MainActivity's splash intent is still queued, so it is cleared so that
        // getNextStartedActivity returns the click's intent.
        shadowOf(main).clearNextStartedActivities();
        return ViewMgr.getInst().getBannerContainer();
    }

    @Test
    public void loadShowsTheBannerImage() throws Exception {
        File png = File.createTempFile("banner", ".png");
        // A 6 by 3 image written to a real file lets the width check below prove that the decoded
        // file reached the view.
        ImageIO.write(new BufferedImage(6, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        FrameLayout banner = showAd(png.toURI().toString());
        assertEquals(1, banner.getChildCount());
        ImageView image = banner.findViewById(R.id.iv_ad);
        // Decoding happens off the main thread and is posted back, so this polls up to 250 times
        // at 20 ms, about 5 s, idling each time to run the post.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void noDataShowsNothing() {
        bridge.showDeepLinkAd("deeplink-id", null);
        assertEquals(0, ViewMgr.getInst().getBannerContainer().getChildCount());
    }

    @Test
    public void clickOpensInstalledAppWithTheDeepLink() throws Exception {
        // Registering a launcher activity for GAME makes the package manager report the app as
        // installed.
        ComponentName launcher = new ComponentName(GAME, GAME + ".Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        // none.png doesn't exist; the failed image load is only logged, and the click still works.
        showAd("file:///none.png").findViewById(R.id.cl_ad).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/play", opened.getDataString());
        assertEquals(launcher, opened.getComponent());
    }

    @Test
    public void clickWithoutTheAppOpensTheBrowser() {
        showAd("file:///none.png").findViewById(R.id.cl_ad).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/play", opened.getDataString());
        // With no component, the system chooses the handler for the https link, such as a browser.
        assertNull(opened.getComponent());
    }

    @Test
    public void clickBeforeLoadDoesNothing() {
        shadowOf(main).clearNextStartedActivities();
        // With no data loaded and a null listener, a click must start nothing.
        new DeepLinkExpressADView(main, "deeplink-id", null).findViewById(R.id.cl_ad).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
