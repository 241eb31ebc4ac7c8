// Part of the ad SDK stand-in (see StartAppAd.java): the splash settings that startapp118 sets.
package com.startapp.android.publish.splash;

public class SplashConfig {
	private String appName;

	public SplashConfig setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	public String getAppName() {
		return appName;
	}
}
