/*
 * Payment outcome callbacks for success, failure and cancel, each passing an int flag.
 */
package com.ralvivo.y;

public interface PayListener {
    void onSuccess(int flag);

    void onFalse(int flag);

    void onCancel(int flag);

}
