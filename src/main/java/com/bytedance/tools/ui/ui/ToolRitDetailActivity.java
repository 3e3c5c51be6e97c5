package com.bytedance.tools.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ToolRitDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView infoView = new TextView(this);
        // The extra key must match the one the list row puts into its Intent.
        infoView.setText(getIntent().getStringExtra("rit_info"));
        setContentView(infoView);
    }
}
