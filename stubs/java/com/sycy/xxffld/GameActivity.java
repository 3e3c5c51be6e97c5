// Stand-in for the host program's game activity: it only sets up the ad layer.
package com.sycy.xxffld;

import android.app.Activity;
import android.os.Bundle;

import com.ralvivo.vhaemxttx.ChggManager;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChggManager.getInstance().activityInit(this);
    }
}
