package com.ralvivo.mdlacms.f;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ralvivo.y.ChotInterface;
import com.ralvivo.y.ExitListener;
import com.ralvivo.y.PayListener;
import com.ralvivo.y.ReturnCallback;
import com.ralvivo.y.RewardAdListener;

public class tipp implements ChotInterface {
    @Override
    public void appInit(Application context) {

    }

    @Override
    public void activityInit(Activity context) {

    }

    @Override
    public void mcpay(int number, float price, String goodItem, PayListener listener) {

    }

    @Override
    public void more() {

    }

    @Override
    public void exit(ExitListener listener) {

    }

    @Override
    public void doQuery(PayListener listener) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNewIntentInvoked(Intent newIntent) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void getMessage(String code, ReturnCallback back) {

    }

    @Override
    public void showInterstitialAd(RewardAdListener listener) {

    }

    @Override
    public void showRewardAd(RewardAdListener listener) {

    }

    @Override
    public void showFullScreenAd(RewardAdListener listener) {

    }

    public void nativeCpingObg(int mTime, int showGap, int key, RewardAdListener listener){}

    public void hideNativeCpingObg(){}

    public void hideHengfObg(){}

    public void fsSpingObj(RewardAdListener listener){}

    @Override
    public void preloadSping() {

    }

    @Override
    public boolean isSpingReady() {
        return false;
    }


}
