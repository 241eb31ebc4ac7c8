// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: it shows no ad and only
// logs (tag "StartAppAd") each call that startapp118 makes, so a run can see it arrive. As with the
// service, an ad object shows only an ad that it loaded before, and each loaded ad shows once.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public enum AdMode { FULLPAGE, OFFERWALL }

	private static final String TAG = "StartAppAd";
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String devId, String appId) {
		Log.i(TAG, "init " + devId + " " + appId);
	}

	public void loadAd() {
		loaded = true;
		Log.i(TAG, "loadAd");
	}

	public void loadAd(AdMode mode) {
		loaded = true;
		Log.i(TAG, "loadAd " + mode);
	}

	public void showAd() {
		Log.i(TAG, loaded ? "showAd" : "showAd: nothing loaded");
		loaded = false;
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i(TAG, "showSplash " + config.getAppName());
	}

	public static void showSlider(Activity activity) {
		Log.i(TAG, "showSlider");
	}
}
