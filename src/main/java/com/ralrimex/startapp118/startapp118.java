package com.ralrimex.startapp118;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

@BA.Author("Alex Example")
@BA.Version(1.0f)
@BA.ShortName("startapp118")
@BA.ActivityObject
public class startapp118 extends ViewWrapper<Banner> {
	/**
	 * Instance created in Initialize; showhomebuttonads and showbackbuttonads depend on it, so
	 * Initialize must run first.
	 */
	private StartAppAd startAppAd;

    public void Initialize(final BA ba, String devID, String appID)
    {
        // Requires ba.activity, so this wrapper works only from an activity context.
        setObject(new Banner(ba.activity));
        StartAppAd.init(ba.activity, devID, appID);
        startAppAd = new StartAppAd(ba.activity);
        startAppAd.loadAd(); // Load the first back-button ad

    }

    public void showadsoverplay(final BA ba){
        // Each call builds a new ad object and shows right after requesting the load.
        StartAppAd startappad =new StartAppAd(ba.activity);
        startappad.loadAd(); // Load the ad
        startappad.showAd();
    }


	public void showadsfullpage(final BA ba){
        StartAppAd startappad = new StartAppAd(ba.activity);
        startappad.loadAd(StartAppAd.AdMode.FULLPAGE); // Load the ad with the chosen ad mode
        startappad.showAd();
    }
	public void showadsoffer(final BA ba){
        StartAppAd startappad = new StartAppAd(ba.activity);
        startappad.loadAd(StartAppAd.AdMode.OFFERWALL); // Load the ad with the chosen ad mode
        startappad.showAd();
    }
    // Show Home-Button Ad
    public void showhomebuttonads(){
        // Forwards the pause event to the ad object kept from Initialize.
        startAppAd.onPause();
    }
    // Show Back-Button Ad
    public void showbackbuttonads(final BA ba){
        // Shows the ad loaded before, then loads the next one on the object kept from Initialize.
        startAppAd.showAd(); // Show the ad
        startAppAd.loadAd(); // Load the next ad
    }
    // Splash Ad
    public void splash(final BA ba,String appname){
        StartAppAd.showSplash(ba.activity,null,
        		new SplashConfig().
                setAppName(appname));
    }

    // Slider Ad
    public void slider(BA ba){
        StartAppAd.showSlider(ba.activity);
    }
}
