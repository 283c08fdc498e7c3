/*
 * Stand-in for the AdMob SDK's AdListener. No ad ever loads in the stand-in, so no callback fires.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
