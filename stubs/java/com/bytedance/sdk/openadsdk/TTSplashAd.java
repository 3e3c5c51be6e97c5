// Stand-in for the ad SDK: a splash ad view ("AD" plus a "Skip" control) that times out after 3000 ms.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTSplashAd {
    private static final int INTERACTION_TYPE = 2;
    private static final long COUNTDOWN_MS = 3000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout splashView;
    private AdInteractionListener listener;
    private Runnable timeOver;
    private boolean finished;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    /** Child 0 is the "AD" label, child 1 the "Skip" control. */
    public View getSplashView() {
        if (splashView != null) {
            return splashView;
        }
        FrameLayout root = PlainAdView.make(context, Color.rgb(0x99, 0x33, 0x33), "Skip");
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View skip = root.getChildAt(1);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, INTERACTION_TYPE);
                }
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finished) {
                    return;
                }
                finished = true;
                if (timeOver != null) {
                    handler.removeCallbacks(timeOver);
                }
                if (listener != null) {
                    listener.onAdSkip();
                }
            }
        });
        splashView = root;
        return root;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        if (listener == null || finished) {
            return;
        }
        listener.onAdShow(getSplashView(), INTERACTION_TYPE);
        if (timeOver != null) {
            handler.removeCallbacks(timeOver);
        }
        timeOver = new Runnable() {
            @Override
            public void run() {
                if (finished) {
                    return;
                }
                finished = true;
                if (TTSplashAd.this.listener != null) {
                    TTSplashAd.this.listener.onAdTimeOver();
                }
            }
        };
        handler.postDelayed(timeOver, COUNTDOWN_MS);
    }
}
