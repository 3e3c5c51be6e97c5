package com.bytedance.tools.model;

/**
 * Title of one row in InputItemAdapter, also read back through getSelectedItem.
 */
public class InputItem {
    private String title;

    public InputItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
