package com.ralvivo.y;

/**
 * 广告监听器，与RewardAdListener事件相同并多一个加载完成回调
 */

public interface RewardAdLoadListener {
    /**
     * 广告加载完成
     */
    void onLoad();


    /**
     * 广告被关闭
     */
    void onClose(boolean success);

    /**
     * 广告奖励回调
     */
    void onCompleteAward();

    /**
     * 广告失败
     * @param message 失败原因
     */
    void onFailed(String message);

    /**
     * 广告被点击
     */
    void onClick();

    /**
     * 广告开始显示
     */
    void onGgShow();
}
