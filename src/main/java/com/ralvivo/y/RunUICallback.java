/*
 * Callback that takes no arguments and returns nothing.
 */
package com.ralvivo.y;

public interface RunUICallback {
    void uiCallBack();
}
