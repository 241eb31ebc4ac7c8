package com.ralrimex.startapp118;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class startapp118Test {
	@Test
	public void eachAdCallArrivesAtTheAdServiceInOrder() {
		// the README's example: an activity's BA, Initialize, then an ad call
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The ad objects take their context from this BA's activity, as the assertion below
		// checks.
		BA ba = new BA(activity, null, null, "b4a.example", "b4a.example.main");
		startapp118 ads = new startapp118();
		ads.Initialize(ba, "dev-1", "app-2");
		ads.showadsfullpage(ba);

		assertSame(activity, ads.getObject().getContext());
		ads.showadsoverplay(ba);
		ads.showadsoffer(ba);
		// the back button shows the ad loaded before it, and the next one that it loads stays for the next press
		ads.showbackbuttonads(ba);
		ads.showbackbuttonads(ba);
		ads.showhomebuttonads();
		ads.splash(ba, "Soothing");
		ads.slider(ba);
		// Each logged call matches one SDK call, in order; "showAd: nothing loaded" never appears,
		// so every showAd follows a load.
		assertEquals("init dev-1 app-2, loadAd, loadAd FULLPAGE, showAd, loadAd, showAd, loadAd OFFERWALL, showAd, "
				+ "showAd, loadAd, showAd, loadAd, onPause, showSplash Soothing, showSlider",
				ShadowLog.getLogsForTag("StartAppAd").stream().map(l -> l.msg).collect(Collectors.joining(", ")));
	}
}
