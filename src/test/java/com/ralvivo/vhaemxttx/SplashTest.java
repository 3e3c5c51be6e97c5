package com.ralvivo.vhaemxttx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvivo.util.SPUtil;
import com.sycy.xxffld.GameActivity;
import com.sycy.xxffld.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * idle() advances the main looper's clock, so the splash ad's 3000 ms countdown fires only when a
 * test calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the singletons so ad state from one test does not carry into the next.
     */
    @After
    public void reset() {
        ChggManager.instance = null;
        ChggTakeValueDeal.instance = null;
    }

    /**
     * Starts whatever activity the manifest names as launcher, so the cast fails if that is not a
     * GameSplashActivity.
     */
    private GameSplashActivity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> cls = Class.forName(launcher.getComponent().getClassName());
        return (GameSplashActivity) Robolectric.buildActivity(cls.asSubclass(GameSplashActivity.class), launcher)
                .setup().get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertHandedToGame(GameSplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Splash hands over to " + next.getComponent().getClassName());
    }

    @Test
    public void startsFromManifestAndHandsOverToGame() throws Exception {
        assertTrue(app instanceof GameApplication);
        GameSplashActivity splash = launch();
        assertEquals("Game", ((TextView) splash.findViewById(R.id.appnam)).getText().toString());
        assertHandedToGame(splash);
    }

    @Test
    public void splashAdFillsContainerThenGoesOnWhenItsCountdownEnds() throws Exception {
        // The first test stores no value and hands over at once; with this value the splash shows
        // an ad first.
        SPUtil.putValue(app, "realNum", "110GG1");
        GameSplashActivity splash = launch();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // 500 ms is well under the 3000 ms countdown; the later 3000 ms brings the total to 3500
        // ms, past it.
        idle(500);
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(3000);
        assertHandedToGame(splash);
    }

    @Test
    public void skippingTheSplashAdGoesOn() throws Exception {
        SPUtil.putValue(app, "realNum", "110GG1");
        GameSplashActivity splash = launch();
        idle(500);
        ViewGroup adView = (ViewGroup) ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildAt(0);
        // Child 1 is the Skip control in the view PlainAdView builds.
        adView.getChildAt(1).performClick();
        assertHandedToGame(splash);
    }

    @Test
    public void leavingAndComingBackBeforeTheAdGoesOnOnce() throws Exception {
        SPUtil.putValue(app, "realNum", "110GG1");
        ActivityController<GameSplashActivity> splash = Robolectric.buildActivity(GameSplashActivity.class).setup();
        splash.pause().stop().restart().start().resume();
        assertHandedToGame(splash.get());
        // getNextStartedActivity consumes the intent it returns, so null after 3500 ms means the
        // countdown did not start the game a second time.
        idle(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void zkspGoesStraightOn() throws Exception {
        // With this value the splash hands over without any idling.
        SPUtil.putValue(app, "realNum", "110GG1ZKSP");
        assertHandedToGame(launch());
    }

    @Test
    public void splashLoadErrorGoesStraightOn() throws Exception {
        SPUtil.putValue(app, "realNum", "110GG1");
        // An empty id makes the loader report an error instead of an ad.
        ChggManager.SPLASH_POS_ID = "";
        GameSplashActivity splash = launch();
        idle(500);
        assertHandedToGame(splash);
    }
}
