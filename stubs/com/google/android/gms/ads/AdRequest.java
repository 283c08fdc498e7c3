/*
 * Stand-in for the AdMob SDK's AdRequest, which no registry here serves. An ad service is not
 * rebuilt: this only carries the builder calls the app makes. No request ever reaches a network.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		/**
		 * The ID is ignored here; AdMob's builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
