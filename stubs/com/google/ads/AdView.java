package com.google.ads;

// Stand-in for the AdMob banner view: a plain view that keeps the request it was asked to load.
// Nothing is fetched or shown.

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Activity activity, AdSize adSize, String publisherId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** Lets go of the request; the view is not used again. */
	public void destroy() {
		request = null;
	}

	/** The request last passed to loadAd, or null. */
	public AdRequest getRequest() {
		return request;
	}
}
