/*
 * Shows a launch screen with the app logo and name, then either shows a splash ad from the ad SDK
 * or goes straight to a game activity named in stored preferences. onCreate first runs
 * ChggTakeValueDeal.init and ChggManager.initsdk, so the ad flags are parsed before the ad
 * decision. A load error, a timeout, a skip and the end of the countdown each lead to
 * goToMainActivity. Returning to the screen after it was stopped also does. goToMainActivity
 * starts the target and finishes this screen.
 */
package com.ralvivo.vhaemxttx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivo.util.AppUtils;
import com.ralvivo.util.SPUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sycy.xxffld.R;

public class GameSplashActivity extends Activity {
    private static final String TAG = "SplashActivity";
    private static final int MSG_GO_MAIN = 1;

    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;

    /**
     * Set in onStop, so coming back to this screen (for example after the ad opened another one)
     * makes onResume leave for the game.
     */
    private boolean mForceGoMain;
    /**
     * Set true by each load callback: error, timeout or success.
     */
    private boolean mHasLoaded;
    /**
     * Target of goToMainActivity, resolved from the "mainGame_Activity" preference. If the key is
     * missing, Class.forName receives null and throws; the exception is caught and this stays
     * null.
     */
    Class actClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come before the GGType and zksp check below, since both fields default to 0 and
        // would skip the ad.
        ChggTakeValueDeal.getInstance().init(this);

        Log.d(TAG, "onCreate");
        System.out.println("SoppoplashActivity oncreate");
        ChggManager.getInstance().initsdk();

        try {
            String className = SPUtil.getValue(this, "mainGame_Activity", null);
            actClass = Class.forName(className);
            System.out.println("==actClass==" + actClass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The container id is looked up by name at run time through getResId.
        mSplashContainer = findViewById(getResId("splash_container", "id"));
        System.out.println(mSplashContainer);

        // Failures are caught as Throwable so that a missing logo view or image does not stop the
        // launch.
        try {
            System.out.println("===logo===");
            ImageView iv = findViewById(R.id.logoImg);
            iv.setBackground(AppUtils.getBitmap(this));
            System.out.println("===logo===" + AppUtils.getBitmap(this));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        TextView tv = findViewById(R.id.appnam);
        tv.setText(ChggManager.getAppName(this));

        System.out.println("loadSplashAd");
        // The ad loads only when GGType is nonzero and no ZKSP marker was seen. For example, "GG1"
        // loads it after 500 ms, while "GG1ZKSP" or "GD1" go straight to the game.
        if (ChggTakeValueDeal.getInstance().getGGType() != 0 && ChggTakeValueDeal.getInstance().zksp != 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadSplashAd();
                    System.out.println("loadSplashAd-over");
                    System.out.println("-splash-初始化--");
                }
            }, 500);

        } else {
            goToMainActivity();
        }
    }

    public int getResId(String name, String defType) {
        // Resources.getIdentifier returns 0 when no resource has that name and type.
        return getResources().getIdentifier(name, defType, getPackageName());
    }

    @Override
    protected void onResume() {
        // Runs only after an earlier onStop, so this screen is left rather than shown again.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop, including one caused by the ad opening another screen, marks the splash as
        // finished.
        mForceGoMain = true;
    }

    /**
     * Milliseconds given to loadSplashAd as the load limit; when it is exceeded, onTimeout sends
     * the user to the game.
     */
    private static final int AD_TIME_OUT = 2000;

    private void loadSplashAd() {
        //加载开屏广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ChggManager.SPLASH_POS_ID) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        System.out.println("=====load====");
        System.out.println("=====SPLASH_POS_ID===="+ChggManager.SPLASH_POS_ID);
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, message);
                mHasLoaded = true;
                showToast("onError:" + message);
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                mHasLoaded = true;
                showToast("开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // A null ad only sets mHasLoaded; this callback then starts no navigation.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // Clearing first leaves the splash view as the only child.
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                        showToast("开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                        showToast("开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        showToast("开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        showToast("开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });

            }
        }, AD_TIME_OUT);
    }

    /**
     * Several callbacks can reach this method; only the first starts the target activity and
     * finishes this one.
     */
    private void goToMainActivity() {
        // Guards against a second navigation when several callbacks fire; once finish has run,
        // later calls return here.
        if (isFinishing())
            return;
        System.out.println("======goToMainActivity===");
        Intent intent = new Intent(GameSplashActivity.this, actClass);
        startActivity(intent);
        // Clears the ad view once the next activity has been started.
        mSplashContainer.removeAllViews();
        this.finish();
    }

    private void showToast(String msg) {
        System.out.println(msg);
    }
}
