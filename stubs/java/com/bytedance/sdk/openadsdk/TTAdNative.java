// Stand-in for the ad SDK: loads ads synchronously; an empty code id is an error, any other gets its ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private static final int ERROR_NO_CODE_ID = 40001;
    private static final String ERROR_NO_CODE_ID_MSG = "code id is empty";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot != null && slot.getCodeId() != null && slot.getCodeId().length() > 0;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!hasCodeId(slot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<TTNativeExpressAd>();
        // Always one ad here, whatever count the slot asked; the SDK can return several.
        ads.add(new TTNativeExpressAd(context, slot));
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!hasCodeId(slot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!hasCodeId(slot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    /** The load is immediate, so the timeout (ms) never runs out and onTimeout is never called. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (!hasCodeId(slot)) {
            listener.onError(ERROR_NO_CODE_ID, ERROR_NO_CODE_ID_MSG);
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }
}
