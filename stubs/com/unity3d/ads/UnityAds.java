/*
 * Stand-in for the Unity Ads service, which is not rebuilt here: it has only the two members the
 * app calls, shows no ad and reaches no server.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	
	private UnityAds() {
	}
	
	public static void initialize(Activity activity, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
	}
	
	public static void show(Activity activity, String placementId) {
	}
}
