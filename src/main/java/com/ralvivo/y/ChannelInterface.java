/*
 * Adds app and activity setup to the lifecycle hooks, along with payment query and payment calls
 * that report through PayListener, an exit call using ExitListener, and a "more" action.
 */
package com.ralvivo.y;

import android.app.Activity;
import android.app.Application;

public interface ChannelInterface  extends BSDKinterface{
	void appInit(Application thisapp);
	void activityInit(Activity act);
	void doQuery(PayListener paylsn);

	void mcpay(int state,float money,String callbackId, PayListener paylsn);

	void exit(ExitListener exitlsn);
	void more();
	
	
}
