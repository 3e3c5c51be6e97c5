/*
 * Mirrors the activity lifecycle callbacks as methods, together with new-intent and
 * activity-result events.
 */
package com.ralvivo.y;

import android.content.Intent;

public interface BSDKinterface {
	 void onResume();
	 void onStart();
	 void onStop();
	 void onPause();
	 void onRestart();
	 void onDestroy();
	 void onNewIntentInvoked(Intent settings);
	 void onActivityResult(int requestCode, int resultCode, Intent data);

}
