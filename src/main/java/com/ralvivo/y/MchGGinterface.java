/*
 * Ad contract with a readiness check and a preload for one ad kind, plus reward, full-screen and
 * interstitial ads that all report through RewardAdListener.
 */
package com.ralvivo.y;

import android.app.Activity;
import android.app.Application;

/**
 * 广告接口
 */

public interface MchGGinterface extends BSDKinterface{
	void  appInit(Application app);
	void activityInit(Activity act);

    boolean isSpingReady();//是否加载

	void showRewardAd(RewardAdListener ggls);
	void showFullScreenAd(RewardAdListener ggls);
	void showInterstitialAd(RewardAdListener ggls);

	void preloadSping();

	
}
