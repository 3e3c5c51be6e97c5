/*
 * Ad events: close with a success flag, reward earned, failure message, click and show.
 */
package com.ralvivo.y;

public interface RewardAdListener {
	void onClose(boolean allSuc);
	void onCompleteAward();
	void onFailed(String msg);
	void onClick();
	void onGgShow();
}
