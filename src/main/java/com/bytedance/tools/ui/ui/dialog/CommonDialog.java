/*
 * Builds a modal dialog from dialog_common_layout with an optional title, an optional image,
 * positive and negative buttons, and an optional content layout inflated into a ViewStub.
 * onCreate, which the platform runs on the first show, sets the layout, looks up the views,
 * applies the stored texts and wires the buttons to an OnButtonClickListener. show then reapplies
 * the texts every time. Subclasses reach the inflated content through getContentView once the
 * dialog has been created.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tools.R;

public class CommonDialog extends Dialog {
    private Button negativeButton;
    private Button positiveButton;
    private TextView titleView;
    private ImageView imageView;
    public OnButtonClickListener listener;
    private String title;
    private String positiveText;
    private String negativeText;
    private View contentView;
    /**
     * The value -1 means unset: no content is inflated and the image is hidden.
     */
    private int contentLayoutId = -1;
    private int imageResId = -1;

    public CommonDialog(Context context, int id) {
        super(context, R.style.custom_dialog);
        this.contentLayoutId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_layout);
        // Outside touches do not cancel the dialog and the back key is ignored, so only a dismiss
        // from the listener or other code closes it; the button handlers only forward the click.
        setCanceledOnTouchOutside(false);
        // bindViews must come first, because updateViews and bindListeners use the fields it
        // fills.
        bindViews();
        updateViews();
        bindListeners();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPositiveClick();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNegativeClick();
            }
        });
    }

    private void updateViews() {
        if (titleView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        if (positiveButton != null) {
            // Empty or null texts fall back to fixed default labels.
            if (!TextUtils.isEmpty(positiveText)) {
                positiveButton.setText(positiveText);
            } else {
                positiveButton.setText("确定");
            }
        }

        if (negativeButton != null) {
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setText(negativeText);
            } else {
                negativeButton.setText("取消");
            }
        }

        if (imageView != null) {
            if (imageResId != -1) {
                imageView.setImageResource(imageResId);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, which creates the dialog on its first call, so the views exist;
        // on that first show the texts are applied twice.
        updateViews();
    }

    private void bindViews() {
        negativeButton = findViewById(R.id.negative);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        imageView = findViewById(R.id.image);
        // Only a positive id inflates content, so getContentView returns null otherwise.
        if (contentLayoutId > 0) {
            ViewStub contentStub = findViewById(R.id.content_panel);
            contentStub.setLayoutResource(contentLayoutId);
            contentView = contentStub.inflate();
        }
    }

    public CommonDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * This String overload stores the text for updateViews instead of setting the window title,
     * and returns the dialog so calls can be chained.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnButtonClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
