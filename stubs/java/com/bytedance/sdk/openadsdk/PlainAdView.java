// Stand-in for the ad SDK: the plain view shown in place of an ad, a solid colour with "AD" and one control.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class PlainAdView {
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** Child 0 is the "AD" label, child 1 the control, at the top right. */
    static FrameLayout make(Context context, int colour, String control) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(colour);
        root.addView(text(context, "AD"), new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER));
        root.addView(text(context, control), new FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END));
        return root;
    }

    private static TextView text(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        return view;
    }
}
