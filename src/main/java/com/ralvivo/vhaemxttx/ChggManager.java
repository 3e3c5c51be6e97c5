/*
 * Loads and shows ads through the TTAdSdk library: a banner, an interstitial, full-screen video
 * and reward video, and reports show, click, close, completion and failure to a caller's
 * RewardAdListener. The calls must come in order: appInit reads ad IDs from string resources and
 * flags from manifest meta-data, initsdk starts the SDK, and activityInit measures the screen,
 * creates mTTAdNative and preloads ads as video_type says. Show methods run on the UI thread of
 * the stored Activity. Preloads fill mttFullVideoAd or mttRewardVideoAd, which the show methods
 * use and refill after a close. ChggTakeValueDeal settings gate banners and interstitials (zksp,
 * getGGType) and choose whether debug messages become toasts (getGDOpen).
 */
package com.ralvivo.vhaemxttx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ralvivo.y.MchGGinterface;
import com.ralvivo.y.RewardAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.union_test.toutiao.dialog.DislikeDialog;
import com.union_test.toutiao.utils.TToast;

import java.util.List;

public class ChggManager implements MchGGinterface {
	/**
	 * Both getInstance and the constructor assign this, so the most recently constructed object is
	 * the one getInstance returns.
	 */
	public static ChggManager instance = null;
	public static String APPID = "";
	public static String BannerID = "";
	public static String InsertADID;
	public static String SPLASH_POS_ID = "";
	public static String VIDEO_POS_ID = "";
	static boolean initOnce = false;
	static boolean isApplication = false;
	RewardAdListener interstitialListener,videoListener,bannerListener;
	Context context,appcon;
	int screenWidth,screenOrientation,screenHeight;
	FrameLayout.LayoutParams vlp;
	FrameLayout fl,infl;
	View adView;
	private Button mCreativeButton;
	private TTNativeExpressAd mTTAd;
	public TTAdNative mTTAdNative;
	/**
	 * BannerAD_Y comes from a string resource; 0 puts the banner at the top of the screen and any
	 * other value puts it at the bottom.
	 */
	public int BannerAD_Y = 0,timead40 = 0;
	String TG = "OPPOADManager";

	/**
	 * cpjgtime is when the last interstitial call passed the interval check; fstime is when the
	 * last preloaded full-screen ad was scheduled to show.
	 */
	long cpjgtime,fstime,jgestatime=0,cpqpsptime;
	/**
	 * Set false when a video shows and true when it completes, then passed to the listener's
	 * onClose so the caller knows whether it was watched to the end.
	 */
	boolean videoFinished;
	/**
	 * video_type picks the video flow: 0 uses full-screen video only, 1 uses reward video only, 2
	 * uses both, with interstitials routed to a full-screen ad loaded under InsertADID.
	 */
	int cpingzt = 0,video_type;
	/**
	 * qsanshimiaobutancp is a number of seconds from the "cpsanshi" meta-data;
	 * qsanshimiaobutancp_start is stamped in activityInit, and together they hold back GGType 1
	 * interstitials for that many seconds.
	 */
	long qsanshimiaobutancp,qsanshimiaobutancp_start;
	String TAG = "-C-S-D-";
	/**
	 * Creates the manager on the first call; later calls return the stored instance.
	 */
	public static ChggManager getInstance() {
		if (instance == null) {
			instance = new ChggManager();
		}
		return instance;
	}
	
	public ChggManager() {
		instance = this;
	}
	
	@Override
	public void appInit(Application context) {
		// getResId resolves names through appcon, so appcon must be set before any of the lookups
		// below.
		appcon = context;
		System.out.println("===初始化===");
		// A name with no matching string resource gives id 0, and getString(0) throws
		// Resources.NotFoundException, which stops appInit.
		APPID = context.getResources().getString(getResId("APPID",
				"string"));
		InsertADID = context.getResources().getString(getResId("InsertADID",
				"string"));
		BannerID = context.getResources().getString(getResId("BannerID",
				"string"));
		VIDEO_POS_ID = context.getResources().getString(getResId("VIDEO_POS_ID",
				"string"));
		SPLASH_POS_ID = context.getResources().getString(getResId("SPLASH_POS_ID",
				"string"));
		// The string is parsed as an integer outside the try block, so a non-numeric value throws
		// NumberFormatException out of appInit.
		BannerAD_Y = Integer.valueOf(context.getResources().getString(getResId(
				"BannerAD_Y", "string")));
		// Bundle.getInt returns 0 for a missing key, so an absent video_type means full-screen
		// only; a missing meta-data bundle throws inside the try and leaves the fields at their
		// previous values.
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			cpingzt = appInfo.metaData.getInt("cpingzt");
			qsanshimiaobutancp = appInfo.metaData.getInt("cpsanshi");
			video_type = appInfo.metaData.getInt("video_type");
			System.out.println("===cpingzt======" + cpingzt);
			System.out.println("===cpsanshi======" + qsanshimiaobutancp);
			System.out.println("===video_type======" + video_type);
		}catch (Exception e){
			e.printStackTrace();
		}
		System.out.println(APPID+","+InsertADID+","+BannerID+","+VIDEO_POS_ID+","+SPLASH_POS_ID+","+BannerAD_Y);
	}

	/**
	 * Needs appcon and APPID from appInit. The callback only logs the result and nothing waits on
	 * it, so ads requested before success may fail to load.
	 */
	public void initsdk(){
		System.out.println("=========context===APPID===="+APPID);
		TTAdSdk.init(appcon,
				buildConfig(appcon),
				new TTAdSdk.InitCallback() {
					@Override
					public void success() {
						Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
					}

					@Override
					public void fail(int code, String msg) {
						Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
					}
				});
	}
    /**
     * When isApplication is set, the config leaves out the direct-download network setting.
     * Otherwise downloads from ads may start directly on Wi-Fi and 3G.
     */
    private static TTAdConfig buildConfig(Context context) {
        if(isApplication){
			return new TTAdConfig.Builder()
					.appId(APPID)
					.useTextureView(false)
					.allowShowNotify(true)
					.debug(false)
					.supportMultiProcess(false) //不支持多进程
					.needClearTaskReset()
					.build();
		}
		return new TTAdConfig.Builder()
				.appId(APPID)
				.useTextureView(false)
				.allowShowNotify(true)
				.debug(false)
				.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)//wifi和3G网络下允许直接下载
				.supportMultiProcess(false) //不支持多进程
				.needClearTaskReset()
				.build();
    }
    
    
    /**
     * Returns the app's label, or null when the context is null or the lookup throws.
     */
    public static String getAppName(Context context) {
		if (context == null) {
			return null;
		}
		try {
			PackageManager packageManager = context.getPackageManager();
			return String.valueOf(packageManager.getApplicationLabel(context
					.getApplicationInfo()));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
    
    @Override
    public void activityInit(Activity context) {
		this.context = context;
		if (!initOnce) {
			screenWidth = context.getWindowManager().getDefaultDisplay()
					.getWidth();
			screenHeight = context.getWindowManager().getDefaultDisplay()
					.getHeight();
			if(screenHeight > screenWidth) {
				screenOrientation = TTAdConstant.VERTICAL;
			}else {
				screenOrientation = TTAdConstant.HORIZONTAL;
			}
			Log.i(TG, "=========GDTAD==init");
			// Creating the ad loader needs the SDK started by initsdk.
			mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
			// A video_type outside 0 to 2 preloads nothing, so every later video show finds no
			// loaded ad.
			if(video_type == 0){
				preloadSping();
			}else if(video_type == 1){
				preloadRewardvideo();
			}else if(video_type == 2){
				preloadRewardvideo();
				preloadSping();
			}
			// Starts the window during which GGType 1 interstitials are suppressed.
			qsanshimiaobutancp_start = System.currentTimeMillis();
		}
	}
	
	@Override
	public boolean isSpingReady() {
		return true;
	}
	
    // 获取参数id
	public int getResId(String variableName, String resourceName) {
		return appcon.getResources().getIdentifier(variableName,
				resourceName, appcon.getPackageName());
	}
	
	@Override
	public void onDestroy() {
		if (bannerTTad != null) {
			bannerTTad.destroy();
		}
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onStop() {
		
	}

	@Override
	public void onRestart() {
		
	}

	@Override
	public void onNewIntentInvoked(Intent intent) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}

	private TTNativeExpressAd bannerTTad;
	private FrameLayout mBannerContainer;
	/**
	 * Shared by the banner and interstitial download listeners; once true, the "downloading" toast
	 * is not shown again, as nothing in this file resets it.
	 */
	private boolean mHasShowDownloadActive = false;
	@Override
	public void showRewardAd(RewardAdListener listener) {
		bannerListener = listener;
		if(ChggTakeValueDeal.getInstance().zksp == 1){
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {

						// Removing the old container first keeps repeated calls from stacking
						// banners on the screen.
						if (mBannerContainer != null) {
							ViewGroup parentViewGroup = (ViewGroup) mBannerContainer.getParent();
							parentViewGroup.removeView(mBannerContainer);
							mBannerContainer = null;
						}
						Log.i(TG, "=====BannerID====+" + BannerID);
						int w = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
						fl = new FrameLayout(context);
						FrameLayout.LayoutParams vlp;
						// In landscape the banner is 3/5 of the window width with a left margin of
						// 1/5 of screenWidth, which centres it: for 1920 wide, 384 + 1152 + 384 =
						// 1920.
						if(screenOrientation == TTAdConstant.VERTICAL) {
							 vlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						}else {
							vlp = new FrameLayout.LayoutParams(w*3/5, FrameLayout.LayoutParams.WRAP_CONTENT);
							vlp.leftMargin = screenWidth*5/25;
							fl.setLayoutParams(vlp);
						}
						if (BannerAD_Y == 0)
							vlp.gravity = Gravity.TOP;
						else
							vlp.gravity = Gravity.BOTTOM;
						fl.setLayoutParams(vlp);
						((Activity) context).addContentView(fl, vlp);
						mBannerContainer = fl;
						// Asks for one express banner at an accepted size of 600x60.
						AdSlot adSlot = new AdSlot.Builder()
								.setCodeId(BannerID)
								.setSupportDeepLink(false)
								.setExpressViewAcceptedSize(600, 60)
								.setAdCount(1)
								.build();
						mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

							@Override
							public void onError(int i, String s) {
								TToastshow(context,"load error : " + i + ", " + s);
							}

							@Override
							public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
								// An empty or null result leaves the current banner in place.
								if (ads == null || ads.size() == 0){
									return;
								}
								// The previous banner ad is destroyed before the new one replaces
								// it in bannerTTad.
								if (bannerTTad != null) {
									bannerTTad.destroy();
								}
								bannerTTad = ads.get(0);
								// The loaded banner rotates its creative every 30 seconds.
								bannerTTad.setSlideIntervalTime(30*1000);
								bindAdListenerb(bannerTTad);
								// startTime lets the render callbacks log how long rendering took.
								startTime = System.currentTimeMillis();
								TToastshow(context,"load success!");
								// Rendering is asynchronous; the view reaches the screen only in
								// onRenderSuccess.
								bannerTTad.render();
							}
						});
			}
		});
	}
	
					/**
					 * Wires the banner's callbacks: a successful render replaces the container's
					 * contents with the ad view, and the remaining callbacks only report through
					 * TToastshow.
					 */
					private void bindAdListenerb(TTNativeExpressAd ad) {
						ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
							@Override
							public void onAdClicked(View view, int type) {
								TToastshow(context,"广告被点击");
							}

							@Override
							public void onAdShow(View view, int type) {
								TToastshow(context,"广告展示");
							}

							@Override
							public void onRenderFail(View view, String msg, int code) {
								Log.e("ExpressView","render fail:" + (System.currentTimeMillis() - startTime));
								TToastshow(context,msg + " code:" + code);
							}

							@Override
							public void onRenderSuccess(View view, float width, float height) {
								Log.e("ExpressView","render suc:" + (System.currentTimeMillis() - startTime));
								TToastshow(context,"渲染成功");
								mBannerContainer.removeAllViews();
								mBannerContainer.addView(view);
							}
						});
						//dislike设置
						bindDislike(ad, false);
						// The download listener is attached only to ads whose click starts an app
						// download.
						if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
							return;
						}
						ad.setDownloadListener(new TTAppDownloadListener() {
							@Override
							public void onIdle() {
								TToastshow(context,"点击开始下载", 1);
							}

							@Override
							public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
								if (!mHasShowDownloadActive) {
									mHasShowDownloadActive = true;
									TToastshow(context,"下载中，点击暂停", 1);
								}
							}

							@Override
							public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
								TToastshow(context,"下载暂停，点击继续", 1);
							}

							@Override
							public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
								TToastshow(context,"下载失败，点击重新下载", 1);
							}

							@Override
							public void onInstalled(String fileName, String appName) {
								TToastshow(context,"安装完成，点击图片打开", 1);
							}

							@Override
							public void onDownloadFinished(long totalBytes, String fileName, String appName) {
								TToastshow(context,"点击安装", 1);
							}
						});
					}

					/**
					 * The banner calls this with customStyle false, which uses the SDK's own
					 * dislike popup. The custom path returns without a dialog when the ad has no
					 * filter words. Either path clears the banner container once a reason is
					 * picked.
					 */
					private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
						if (customStyle) {
							//使用自定义样式
							DislikeInfo dislikeInfo = ad.getDislikeInfo();
							if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
								return;
							}
							final DislikeDialog dislikeDialog = new DislikeDialog(context, dislikeInfo);
							dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
								@Override
								public void onItemClick(FilterWord filterWord) {
									//用户选择不喜欢原因后，移除广告展示
									TToastshow(context, "点击 " + filterWord.getName());
									mBannerContainer.removeAllViews();
								}
							});
							dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
								@Override
								public void onClick(PersonalizationPrompt personalizationPrompt) {
									TToast.show(context, "点击了为什么看到此广告");
								}
							});
							ad.setDislikeDialog(dislikeDialog);
							return;
						}
						//使用默认个性化模板中默认dislike弹出样式
						ad.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
							@Override
							public void onShow() {

							}

							@Override
							public void onSelected(int position, String value, boolean enforce) {
								TToastshow(context, "点击 " + value);
								//用户选择不喜欢原因后，移除广告展示
								mBannerContainer.removeAllViews();
							}

							@Override
							public void onCancel() {
								TToastshow(context, "点击取消 ");
							}
						});
					}

	private long startTime = 0;
	/**
	 * Shows a toast when istest is set; otherwise DebugLogLog decides between a toast and a log
	 * line.
	 */
	public void ToastShow(Context context,String message){
			if (istest){
				Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			}else {
				DebugLogLog(context,message);
			}

	}
	/**
	 * The int argument is not used; it behaves like the two-argument form.
	 */
	public void ToastShow(Context context,String message,int t){
		if (istest){
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}else {
			DebugLogLog(context,message);
		}
	}

	public void TToastshow(Context context,String message,int t){
		if (istest){
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}else {
			DebugLogLog(context,message);

		}
	}

	/**
	 * When true, every debug message becomes a long toast and bypasses the getGDOpen check.
	 */
	boolean istest = false;
	/**
	 * Same as ToastShow, but also prints the message to standard output when istest is off.
	 */
	public void TToastshow(Context context,String message){
		if (istest){
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}else {
			System.out.println(message);
			DebugLogLog(context,message);
		}
	}
	
	/**
	 * getGDOpen equal to 1 turns debug messages into toasts; any other value only logs them.
	 */
	public void DebugLogLog(Context context,String message){
		System.out.println("getGDOpen"+ChggTakeValueDeal.getInstance().getGDOpen());
		if(ChggTakeValueDeal.getInstance().getGDOpen() == 1){
			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		}else{
			Log.i("print","log:"+message);
		}
	}
	@Override
	public void showInterstitialAd(RewardAdListener listener) {
		interstitialListener = listener;
		if (ChggTakeValueDeal.getInstance().getGGType() == 1) {
			if (System.currentTimeMillis() - cpjgtime < 60000){
				System.out.println("time not count"+(System.currentTimeMillis() - cpjgtime));
				return;
			}
			long sinceInit = System.currentTimeMillis() - qsanshimiaobutancp_start;
			if (sinceInit < qsanshimiaobutancp*1000){
				System.out.println("qian 30 ss  time not count:");
				return;
			}
		}
		if (ChggTakeValueDeal.getInstance().getGGType() == 2) {
			if (System.currentTimeMillis() - cpjgtime < 30000){
				System.out.println("time not count"+(System.currentTimeMillis() - cpjgtime));
				return;
			}
		}
		if (ChggTakeValueDeal.getInstance().getGGType() == 3) {
			if (System.currentTimeMillis() - cpjgtime < 1000){
				System.out.println("time not count"+(System.currentTimeMillis() - cpjgtime));
				return;
			}
		}
		// The stamp is taken before the zksp check, so a call blocked by zksp still restarts the
		// interval.
		cpjgtime = System.currentTimeMillis();
		if (ChggTakeValueDeal.getInstance().zksp == 1) {
			return;
		}
		// With video_type 2 the interstitial becomes the preloaded full-screen ad, which
		// preloadSping loaded under InsertADID.
		if(video_type == 2){
			fullScreenVideo(listener);
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
						System.out.println("zx---2");
						Log.i(TG, "++++++++++++++++loadInsertAd++id+" + InsertADID);
						Log.i(TG, "++++++++++++++++appid++id+" + APPID);
						// The interstitial ID is loaded as a full-screen video and shown as soon
						// as it loads, not kept for a later call.
						AdSlot adSlot = new AdSlot.Builder()
								.setCodeId(InsertADID)
								.setSupportDeepLink(true)
								.setAdCount(1)
								.setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
								.setExpressViewAcceptedSize(350,0)
								.setImageAcceptedSize(500,500)
								.build();
						ToastShow(context, InsertADID);
						mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
							@Override
							public void onError(int code, String message) {
								Log.e(TAG, "Callback --> onError: " + code + ", " + message);
								DebugLogLog(context,"Callback --> onError: " + code + ", " + message);
							}

							@Override
							public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
								Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
								// The ad is shown at once and reports to the caller's listener; the
								// cached full-screen ad (mttFullVideoAd) is left as it is.
								ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

									@Override
									public void onAdShow() {
										Log.d(TAG, "Callback --> FullVideoAd show");
										videoFinished = false;
										if (listener != null){
											listener.onGgShow();
										}
									}

									@Override
									public void onAdVideoBarClick() {
										Log.d(TAG, "Callback --> FullVideoAd bar click");
										if (listener != null){
											listener.onClick();
										}
									}

									@Override
									public void onAdClose() {
										Log.d(TAG, "Callback --> FullVideoAd close");
										if (listener != null){
											listener.onClose(videoFinished);
										}
									}

									@Override
									public void onVideoComplete() {
										Log.d(TAG, "Callback --> FullVideoAd complete");
										videoFinished = true;
										if (listener != null){
											listener.onCompleteAward();
										}
									}

									@Override
									public void onSkippedVideo() {
										Log.d(TAG, "Callback --> FullVideoAd skipped");
									}
								});
								// Shown from the load callback without waiting for the video to be
								// cached.
								ad.showFullScreenVideoAd((Activity) context);
							}

							@Override
							public void onFullScreenVideoCached() {
							}


							@Override
							public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
								Log.e(TAG, "Callback --> onFullScreenVideoCached");
								TToast.show(context, "FullVideoAd video cached");
							}
						});
			}
		});
	}
	/**
	 * Callbacks for an express interstitial go to interstitialListener. A successful render shows
	 * mTTAd rather than the rendered view, so mTTAd must hold the same ad that is bound here.
	 */
	private void bindAdListener(TTNativeExpressAd ad) {
		ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

			@Override
			public void onAdDismiss() {
				ToastShow(context,"广告关闭");
				if (interstitialListener != null){
					interstitialListener.onClose(false);
				}
			}

			@Override
			public void onAdClicked(View view, int type) {
				ToastShow(context,"广告被点击");
				if (interstitialListener != null){
					interstitialListener.onClick();
				}
			}

			@Override
			public void onAdShow(View view, int type) {
				ToastShow(context,"广告展示");
				if (interstitialListener != null){
					interstitialListener.onGgShow();
				}
			}

			@Override
			public void onRenderFail(View view, String msg, int code) {
				Log.e("ExpressView","render fail:" + (System.currentTimeMillis() - startTime));
				ToastShow(context,msg + " code:" + code);
				if (interstitialListener != null){
					interstitialListener.onFailed(msg + " code:" + code);
				}
			}

			@Override
			public void onRenderSuccess(View view, float width, float height) {
				Log.e("ExpressView","render suc:" + (System.currentTimeMillis() - startTime));
				ToastShow(context,"渲染成功");
				mTTAd.showInteractionExpressAd((Activity) context);
			}
		});
		// As with the banner, only download-type ads get the download listener.
		if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
			return;
		}
		ad.setDownloadListener(new TTAppDownloadListener() {
			@Override
			public void onIdle() {
				ToastShow(context,"点击开始下载",1);
			}
			
			@Override
			public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
				if (!mHasShowDownloadActive) {
					mHasShowDownloadActive = true;
					ToastShow(context,"下载中，点击暂停",1);
				}
			}
			
			@Override
			public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
				ToastShow(context,"下载暂停，点击继续",1);
			}
			
			@Override
			public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
				ToastShow(context,"下载失败，点击重新下载",1);
			}
			
			@Override
			public void onInstalled(String fileName, String appName) {
				ToastShow(context,"安装完成，点击图片打开",1);
			}
			
			@Override
			public void onDownloadFinished(long totalBytes, String fileName, String appName) {
				ToastShow(context,"点击安装",1);
			}
		});
	}
	
	/**
	 * Filled by preloadSping's load callback and set back to null at the start of each preload.
	 */
	private TTFullScreenVideoAd mttFullVideoAd;
	@Override
	public void showFullScreenAd(RewardAdListener listener) {
		videoListener = listener;
		if(video_type == 1 || video_type == 2){
			System.out.println("===reward==");
			rewardVideo(videoListener);
		}else if(video_type == 0){
			fullScreenVideo(videoListener);
		}
	}



	/**
	 * A second call within 30 s of the last one returns silently, and its listener gets no
	 * callback. For example, a show at 10000 ms and another at 25000 ms give a difference of
	 * 15000, so the second is skipped.
	 */
	public void fullScreenVideo(RewardAdListener listener) {
		videoListener = listener;
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				System.out.println("fullScreenVideo");
				System.out.println(VIDEO_POS_ID);
				if (mttFullVideoAd != null) {
					if (System.currentTimeMillis() - fstime < 30000){
						return;
					}
					fstime = System.currentTimeMillis();
					// The 2000 ms delay runs before the listener is attached and the ad is shown.
					// The fresh listener replaces any earlier one, so the callbacks always report
					// to the current videoListener.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							//设置广告互动监听回调
							mttFullVideoAd
									.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
										@Override
										public void onAdShow() {
											if (videoListener != null) {
												videoListener.onGgShow();
											}
											videoFinished = false;
											TToastshow(context, "FullVideoAd show");
										}

										@Override
										public void onAdVideoBarClick() {
											if( videoListener != null){
												videoListener.onClick();
											}
											TToastshow(context, "FullVideoAd bar click");
										}

										@Override
										public void onAdClose() {
											if(videoListener != null){
												videoListener.onClose(videoFinished);
											}
											TToastshow(context, "FullVideoAd close");
											// Loads the next ad after a close so the following
											// call has one ready.
											preloadSping();
										}

										@Override
										public void onVideoComplete() {
											if(videoListener != null){
												videoListener.onCompleteAward();
											}
											videoFinished = true;
											TToastshow(context, "FullVideoAd complete");
										}

										@Override
										public void onSkippedVideo() {
											TToastshow(context, "FullVideoAd skipped");
										}
									});
							mttFullVideoAd
									.showFullScreenVideoAd((Activity) context);

						}

					}, 2000);
				} else {
					// With no ad loaded, the user is told to try later and a new load starts; the
					// listener hears nothing unless that load fails.
					TToastshow(context, "视频没加载完成");
					Toast.makeText(
							context,
							"视频尚未加载完成，请稍后再试",
							Toast.LENGTH_SHORT).show();
					preloadSping();
				}
			}

		});
	}
	TTRewardVideoAd mttRewardVideoAd;
	/**
	 * Unlike fullScreenVideo there is no time gap. The reward goes to the listener only from
	 * onRewardVerify, not on completion.
	 */
	public void rewardVideo(RewardAdListener listener) {
		videoListener = listener;
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				System.out.println("==rewardVideo===");
				if (mttRewardVideoAd != null) {
					//设置广告互动监听回调
					mttRewardVideoAd
							.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
								@Override
								public void onAdShow() {
									if (videoListener != null) {
										videoListener.onGgShow();
									}
									videoFinished = false;
									TToastshow(context, "onAdShow show");
								}

								@Override
								public void onAdVideoBarClick() {
									if( videoListener != null){
										videoListener.onClick();
									}
									TToastshow(context, "onAdVideoBarClick bar click");
								}

								@Override
								public void onAdClose() {
									if(videoListener != null){
										videoListener.onClose(videoFinished);
									}
									TToastshow(context, "onAdClose close");
									// Preloading clears the current reward ad and loads a fresh
									// one for the next call.
									preloadRewardvideo();
								}

								@Override
								public void onVideoComplete() {
									videoFinished = true;
									TToastshow(context, "onVideoComplete complete");
								}

								@Override
								public void onVideoError() {
									if(videoListener != null){
										videoListener.onFailed("==onVideoError==");
									}
								}

								@Override
								public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
									// The award is passed on only when the SDK reports the reward
									// as verified.
									if(b && videoListener != null){
										videoListener.onCompleteAward();
									}
								}

								@Override
								public void onRewardArrived(boolean b, int i, Bundle bundle) {

								}

								@Override
								public void onSkippedVideo() {
									TToastshow(context, "onSkippedVideo skipped");
									// A skip closes the ad with false. The listener is then let go,
									// so that onAdClose does not report close again.
									if(videoListener != null){
										videoListener.onClose(false);
										videoListener = null;
									}
								}
							});
					mttRewardVideoAd.showRewardVideoAd((Activity) context);

				} else {
					TToastshow(context, "视频没加载完成");
					Toast.makeText(
							context,
							"视频尚未加载完成，请稍后再试",
							Toast.LENGTH_SHORT).show();
					preloadRewardvideo();
				}
			}

		});
	}
	@Override
	public void preloadSping() {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				String codeId = VIDEO_POS_ID;
				// video_type 2 loads the interstitial ID here, so the same full-screen ad serves
				// interstitial calls.
				if(video_type == 2){
					System.out.println("video_type2,cp->video");
					codeId = InsertADID;
				}
				System.out.println(codeId);
				mttFullVideoAd = null;
				AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(codeId)
						.setSupportDeepLink(true)
						.setImageAcceptedSize(1080, 1920)
						.setOrientation(screenOrientation)
						.build();
				mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
					@Override
					public void onError(int code, String message) {
						TToastshow(context,message);
						if(videoListener != null){
							videoListener.onFailed(message + " code:" + code);
						}
					}

					@Override
					public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
						TToastshow(context,"FullVideoAd loaded");
						mttFullVideoAd = ad;
					}

					@Override
					public void onFullScreenVideoCached() {
						TToastshow(context,"FullVideoAd video cached");
					}

					@Override
					public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

					}
				});
			}
		});
	}
	/**
	 * Always loads VIDEO_POS_ID. As in preloadSping, the old ad is dropped first and a load error
	 * goes to the last stored videoListener.
	 */
	public void preloadRewardvideo() {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				System.out.println(VIDEO_POS_ID);
				mttRewardVideoAd = null;
				AdSlot adSlot = new AdSlot.Builder()
						.setCodeId(VIDEO_POS_ID)
						.setSupportDeepLink(true)
						.setImageAcceptedSize(1080, 1920)
						.setOrientation(screenOrientation)
						.build();
				mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
					@Override
					public void onError(int code, String message) {
						TToastshow(context,message);
						if(videoListener != null){
							videoListener.onFailed(message + " code:" + code);
						}
					}

					@Override
					public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
						TToastshow(context,"FullVideoAd loaded");
						mttRewardVideoAd = ttRewardVideoAd;
					}

					@Override
					public void onRewardVideoCached() {
						TToastshow(context,"onRewardVideoCached video cached");
					}

					@Override
					public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

					}
				});
			}
		});
	}

}
