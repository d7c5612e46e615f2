/*
 * Runs each ad kind through the bridge as the game would and checks the containers, the log or the
 * exact script record. Loads finish on posted work, so steps idle before checking, while closes
 * and repeat shows take effect at once.
 */
package demo.adchannel.vivo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import demo.GameTest;
import demo.view.ViewMgr;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Each vivo ad job, asked for through "jsbridge" as the game asks, on the stand-in SDK.
 */
public class AdJobsTest extends GameTest {
    private static String js(String name, String id) {
        // Matches callBack's output for one argument only while the id holds no character that
        // JSONObject.quote escapes.
        return "jsbridge_callBack_" + name + "(\"" + id + "\")";
    }

    @Test
    public void bannerShowsOnceLoadedAndCloseLoadsTheNext() {
        FrameLayout banner = ViewMgr.getInst().getBannerContainer();
        bridge.showBanner("banner-id", "{}");
        assertEquals(0, banner.getChildCount());
        idle();
        assertEquals(1, banner.getChildCount());

        bridge.closeBanner();
        assertEquals(0, banner.getChildCount());
        // Idling after the close lets the next banner load, so the following show displays it
        // without another idle.
        idle();
        bridge.showBanner("banner-id", "{}");
        assertEquals(1, banner.getChildCount());
    }

    private static int logged(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) count++;
        }
        return count;
    }

    @Test
    public void interstitialShownBeforeReadyShowsWhenReady() {
        bridge.showInterstitial("inter-id", "{}");
        idle();
        assertEquals(1, logged("VIVOInterstitialActivity(inter-id):", "onAdShow"));
    }

    @Test
    public void interstitialLoadsOnceAndShowsOnlyWhenAsked() throws Exception {
        // Made directly, bypassing the bridge, so the same wrapper can be shown twice and then
        // reloaded; two shows before idling still give one onAdShow.
        VIVOInterstitialActivity ad = VIVOInterstitialActivity.creator(main, "inter-id");
        ad.showAd(new JSONObject());
        ad.showAd(new JSONObject());
        idle();
        assertEquals(1, logged("VIVOInterstitialActivity(inter-id):", "onAdShow"));

        ad.loadAd();
        idle();
        assertEquals(1, logged("VIVOInterstitialActivity(inter-id):", "onAdShow"));
    }

    @Test
    public void fullVideoPreloadsShowsAndLoadsAgainAfterClose() {
        bridge.showFullVideo("full-id", "{}");
        idle();
        // The first show call only loads: the game hears AdLoaded and nothing plays.
        assertEquals(Arrays.asList(js("AdLoaded", "full-id")), scripts);
        scripts.clear();

        bridge.showFullVideo("full-id", "{}");
        idle();
        // The second call plays and closes the ad, and the wrapper loads again at once.
        assertEquals(Arrays.asList(js("FullVideoClose", "full-id"), js("AdLoaded", "full-id")), scripts);
    }

    @Test
    public void rewardVideoWatchedToTheEndRewardsItsPosition() {
        bridge.showRewardVideo("reward-id", "{}");
        bridge.showRewardVideo("reward-id", "{}");
        idle();
        // Two shows before idling still load once, giving a single AdLoaded.
        assertEquals(Arrays.asList(js("AdLoaded", "reward-id")), scripts);
        scripts.clear();

        bridge.showRewardVideo("reward-id", "{}");
        idle();
        // AdStart and AdReward carry the id passed to them, here the same position id.
        assertEquals(Arrays.asList(js("AdStart", "reward-id"), js("AdEnd", "reward-id"),
                js("AdReward", "reward-id"), js("AdClose", "reward-id"), js("AdLoaded", "reward-id")), scripts);
    }

    @Test
    public void rewardVideoLoadFailureReachesTheGame() {
        bridge.showRewardVideo("", "{}");
        idle();
        // A blank id fails the load; the code and the type reach the game as two string arguments.
        assertEquals(Arrays.asList("jsbridge_callBack_AdShowFail(\"402=blank position id\",\"0\")"), scripts);
    }

    @Test
    public void expressAdShowsScaledAtYAndCloses() {
        FrameLayout splash = ViewMgr.getInst().getSplashContainer();
        bridge.showExpressAd("express-id", 300, "{}");
        idle();
        // The express ad goes into the splash container, not the banner one, scaled to 0.7 at the
        // game's y.
        View ad = splash.getChildAt(0);
        assertEquals(0.7f, ad.getScaleX(), 0);
        assertEquals(0.7f, ad.getScaleY(), 0);
        assertEquals(300f, ad.getY(), 0);

        bridge.showExpressAd("express-id", 500, "{}");
        // A second show reuses the same view and only moves it, with no idle needed.
        assertEquals(1, splash.getChildCount());
        assertEquals(500f, ad.getY(), 0);

        bridge.closeExpressAd();
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void floatIconLoadsAgainAfterAFailedLoad() {
        bridge.showFloatIcon("", 10, 20);
        idle();
        bridge.showFloatIcon("", 10, 20);
        idle();
        // A failed load leaves the icon loadable, so the second show tries again and logs a second
        // failure.
        assertEquals(2, logged("VIVOFloatIcon", "VIVOFloatIconActivity: onAdFailed"));
    }

    @Test
    public void floatIconShowsOnceUntilClosed() {
        ViewGroup content = main.findViewById(android.R.id.content);
        bridge.showFloatIcon("icon-id", 10, 20);
        idle();
        bridge.showFloatIcon("icon-id", 30, 40);
        idle();
        assertEquals(2, content.getChildCount());
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        assertEquals(10, at.leftMargin);
        // A show while the icon is already showing is ignored, so the icon keeps its first place.
        assertEquals(20, at.topMargin);

        bridge.closeFloatIcon();
        assertEquals(1, content.getChildCount());
        bridge.showFloatIcon("icon-id", 30, 40);
        idle();
        assertEquals(2, content.getChildCount());
    }
}
