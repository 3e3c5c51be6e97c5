// Stand-in for the ad SDK: an express ad that renders a plain coloured view with an "AD" label and an "X" close mark.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.union_test.toutiao.dialog.DislikeDialog;

import java.util.ArrayList;
import java.util.List;

public class TTNativeExpressAd {
    private static final int INTERACTION_TYPE = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private DislikeDialog dislikeDialog;
    private DislikeInfo dislikeInfo;
    private FrameLayout expressView;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Ignored here; the SDK uses it as the banner carousel interval.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight();
        View view = getExpressView();
        // Rendering always succeeds here; the SDK can call onRenderFail.
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, width, height);
        }
    }

    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Two fixed words here; the SDK supplies the ad's own reasons.
     */
    public DislikeInfo getDislikeInfo() {
        if (dislikeInfo == null) {
            List<FilterWord> words = new ArrayList<FilterWord>();
            words.add(new FilterWord("Not interested"));
            words.add(new FilterWord("Seen too often"));
            dislikeInfo = new DislikeInfo(words);
        }
        return dislikeInfo;
    }

    public void setDislikeDialog(DislikeDialog dialog) {
        dislikeDialog = dialog;
        dislikeCallback = null;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
        dislikeDialog = null;
    }

    public void showInteractionExpressAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShow(getExpressView(), INTERACTION_TYPE);
        }
    }

    /** Lets go of the listeners and the rendered view. */
    public void destroy() {
        interactionListener = null;
        dislikeCallback = null;
        dislikeDialog = null;
        expressView = null;
    }

    /** Child 0 is the "AD" label, child 1 the "X" close mark. */
    private FrameLayout getExpressView() {
        if (expressView != null) {
            return expressView;
        }
        FrameLayout root = PlainAdView.make(context, Color.rgb(0x33, 0x66, 0x99), "X");
        // As wide as the accepted width, but never wider than the parent lets it be.
        root.setMinimumWidth(Math.max(0, toPx(slot.getExpressViewAcceptedWidth())));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                toPx(slot.getExpressViewAcceptedHeight())));
        View close = root.getChildAt(1);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(v, INTERACTION_TYPE);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
        expressView = root;
        return root;
    }

    private void onCloseClicked() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
        } else if (dislikeCallback != null) {
            dislikeCallback.onSelected(0, getDislikeInfo().getFilterWords().get(0).getName(), false);
        }
        if (interactionListener instanceof AdInteractionListener) {
            ((AdInteractionListener) interactionListener).onAdDismiss();
        }
    }

    /** A size of 0 or less means wrap content. */
    private int toPx(float dp) {
        if (dp <= 0) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
