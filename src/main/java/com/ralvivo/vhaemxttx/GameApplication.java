package com.ralvivo.vhaemxttx;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ralvivo.qg.ParamConfig;
import com.ralvivo.util.SPUtil;

public class GameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before appInit so the shared context is there when later code uses it.
		ParamConfig.getInstance().paramContext = this;
		ChggManager.getInstance().appInit(this);
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			// Missing meta-data throws here and is only logged, so the stored value is then left
			// unchanged.
			SPUtil.putValue(this, "mainGame_Activity", appInfo.metaData.getString("mainGame_Activity"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
