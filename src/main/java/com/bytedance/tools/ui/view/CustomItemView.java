package com.bytedance.tools.ui.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tools.model.TextItem;

/**
 * Two stacked lines, title then extra; the tests read them as children 0 and 1.
 */
public class CustomItemView extends LinearLayout {
    private TextView titleView;
    private TextView extraView;

    public CustomItemView(Context context, String title, TextItem item, String extra) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        extraView = new TextView(context);
        addView(titleView);
        addView(extraView);
        bind(title, item, extra);
    }

    /**
     * Rebinding lets an adapter reuse this view; the item argument is not read here.
     */
    public void bind(String title, TextItem item, String extra) {
        titleView.setText(title);
        extraView.setText(extra);
    }
}
