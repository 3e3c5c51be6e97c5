package com.bytedance.tools.model;

/**
 * Pairs the id shown in a list row with the info that ToolRitDetailActivity displays.
 */
public class RitItem {
    public String ritId;
    private String ritInfo;

    public RitItem(String ritId, String ritInfo) {
        this.ritId = ritId;
        this.ritInfo = ritInfo;
    }

    public String getRitInfo() {
        return ritInfo;
    }
}
