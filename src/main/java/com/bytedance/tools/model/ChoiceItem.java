package com.bytedance.tools.model;

/**
 * Title of one row in ChoiceItemAdapter, whose first row starts selected.
 */
public class ChoiceItem {
    private String title;

    public ChoiceItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
