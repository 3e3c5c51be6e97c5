// Stand-in for the ad SDK: the "why this ad" entry; it carries nothing here.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
    PersonalizationPrompt() {
    }
}
