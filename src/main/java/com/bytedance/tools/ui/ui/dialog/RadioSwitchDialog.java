/*
 * Shows a CommonDialog whose content is a radio group with open and close buttons. setOpen chooses
 * which button show checks, and isOpenChecked reads the user's current choice.
 */
package com.bytedance.tools.ui.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.bytedance.tools.R;

/**
 * 开关类
 */

public class RadioSwitchDialog extends CommonDialog {
    private RadioGroup radioGroup;
    private boolean open = false;

    public RadioSwitchDialog(Context context) {
        super(context, R.layout.dialog_content_radio_switch_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The radio group exists only after the parent's onCreate has inflated the content stub.
        updateViews();
    }

    @Override
    public void show() {
        super.show();
        if (radioGroup != null) {
            if (open) {
                radioGroup.check(R.id.open);
            } else {
                radioGroup.check(R.id.close);
            }
        }
    }

    private void updateViews() {
        radioGroup = findViewById(R.id.radio_group);
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpenChecked() {
        // Returns false before the dialog has been created.
        return radioGroup != null && radioGroup.getCheckedRadioButtonId() == R.id.open;
    }
}
