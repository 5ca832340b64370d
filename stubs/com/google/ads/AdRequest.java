package com.google.ads;

// Stand-in for the AdMob ad request: it only keeps its testing flag.

public class AdRequest {
	private boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public boolean isTesting() {
		return testing;
	}
}
