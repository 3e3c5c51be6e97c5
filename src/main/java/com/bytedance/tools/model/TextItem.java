package com.bytedance.tools.model;

/**
 * Row data for MixedItemAdapter: type 0 with content "1" draws as selected, and type 1 shows title
 * and extra.
 */
public class TextItem {
    private String title;
    private String content;
    private int type;
    private String extra;

    public TextItem(String title, String content, int type, String extra) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.extra = extra;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
