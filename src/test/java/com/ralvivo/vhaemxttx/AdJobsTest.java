package com.ralvivo.vhaemxttx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.ralvivo.y.RewardAdListener;
import com.sycy.xxffld.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    private final RewardAdListener listener = new RewardAdListener() {
        public void onClose(boolean allSuc) { heard.add("close " + allSuc); }
        public void onCompleteAward() { heard.add("award"); }
        public void onFailed(String msg) { heard.add("failed"); }
        public void onClick() { heard.add("click"); }
        public void onGgShow() { heard.add("show"); }
    };
    private Activity game;

    @After
    public void reset() {
        // Both are singletons; clearing them keeps one test's settings out of the next.
        ChggManager.instance = null;
        ChggTakeValueDeal.instance = null;
    }

    private ChggManager start(int videoType) {
        ChggManager manager = ChggManager.getInstance();
        manager.video_type = videoType;
        // video_type has to be set before the activity starts, because preloading depends on it.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        return manager;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void activityInitPicksOrientationAndPreloadsByVideoType() {
        // Type 0 preloads no reward video, and type 1 does.
        assertNull(start(0).mttRewardVideoAd);
        assertEquals(TTAdConstant.VERTICAL, ChggManager.getInstance().screenOrientation);
        assertNotNull(start(1).mttRewardVideoAd);
    }

    @Test
    public void fullScreenVideoReportsInOrderAfterItsDelay() {
        start(0).showFullScreenAd(listener);
        // Nothing is reported before 2000 ms; by then all three callbacks arrive, with show first.
        idle(1900);
        assertEquals(0, heard.size());
        idle(100);
        assertEquals("[show, award, close true]", heard.toString());
    }

    @Test
    public void bannerSitsAtTopOrBottomAndADislikeChoiceEmptiesIt() {
        ChggManager manager = start(2);
        manager.showRewardAd(listener);
        FrameLayout top = manager.fl;
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);
        assertEquals(1, top.getChildCount());
        ((ViewGroup) top.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, top.getChildCount());

        // BannerAD_Y 1 moves the banner to the bottom; the old top holder is detached and a new
        // one is made.
        manager.BannerAD_Y = 1;
        manager.showRewardAd(listener);
        assertNull(top.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) manager.fl.getLayoutParams()).gravity);
        assertEquals(1, manager.fl.getChildCount());
    }

    @Test
    public void zkspSuppressesBannerAndInterstitial() {
        // zksp 1 blocks both banner and interstitial, and no callbacks are reported.
        ChggTakeValueDeal.getInstance().zksp = 1;
        ChggManager manager = start(2);
        manager.showRewardAd(listener);
        manager.showInterstitialAd(listener);
        idle(3000);
        assertNull(manager.fl);
        assertEquals(0, heard.size());
    }

    @Test
    public void interstitialPlaysPreloadedOrLoadedAdToItsListener() {
        start(2).showInterstitialAd(listener);
        idle(2000);
        assertEquals("[show, award, close true]", heard.toString());
        heard.clear();
        // A fresh manager, then a full-screen show, leaves an ad that the interstitial plays at
        // once.
        ChggManager.instance = null;
        ChggManager.getInstance().appInit(app);
        ChggManager manager = start(0);
        manager.showFullScreenAd(listener);
        idle(2000);
        heard.clear();
        manager.showInterstitialAd(listener);
        assertEquals("[show, award, close true]", heard.toString());
    }

    @Test
    public void interstitialWaitsPerGGType() {
        ChggTakeValueDeal.getInstance().GGType = 3;
        ChggManager manager = start(2);
        manager.showInterstitialAd(listener);
        // A second call during the GGType 3 wait keeps the first timestamp, so only one ad plays.
        long first = manager.cpjgtime;
        manager.showInterstitialAd(listener);
        assertEquals(first, manager.cpjgtime);
        idle(2000);
        assertEquals("[show, award, close true]", heard.toString());
    }

    @Test
    public void rewardVideoReportsInOrderAndClosingLoadsTheNext() {
        ChggManager manager = start(1);
        manager.showFullScreenAd(listener);
        assertEquals("[show, award, close true]", heard.toString());
        // Closing the reward video loads the next one.
        assertNotNull(manager.mttRewardVideoAd);
    }

    @Test
    public void emptyVideoIdFailsThenAShowTakesTheNotLoadedPathAndLoadsAgain() {
        // This static id is shared across tests and is restored below.
        ChggManager.VIDEO_POS_ID = "";
        ChggManager manager = start(1);
        manager.showFullScreenAd(listener);
        assertEquals("[failed]", heard.toString());
        // The toast carries the not-yet-loaded message.
        assertEquals("视频尚未加载完成，请稍后再试", ShadowToast.getTextOfLatestToast());
        ChggManager.VIDEO_POS_ID = "900000004";
        manager.showFullScreenAd(listener);
        assertNotNull(manager.mttRewardVideoAd);
    }

    @Test
    public void debugMessagesToastOnlyWhenGDOpenIsOne() {
        ChggManager manager = start(2);
        manager.ToastShow(game, "logged");
        // With GDOpen 0, ToastShow shows nothing; with GDOpen 1, TToastshow shows its text.
        assertEquals(0, ShadowToast.shownToastCount());
        ChggTakeValueDeal.getInstance().GDOpen = 1;
        manager.TToastshow(game, "toasted");
        assertEquals("toasted", ShadowToast.getTextOfLatestToast());
    }
}
