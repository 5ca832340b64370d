package com.google.ads;

// Stand-in for the AdMob banner view: a plain view that keeps its size, its publisher id and the
// request it was asked to load. Nothing is fetched or shown.

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;
	private final String publisherId;
	private AdRequest request;

	public AdView(Activity activity, AdSize adSize, String publisherId) {
		super(activity);
		this.adSize = adSize;
		this.publisherId = publisherId;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** The request last passed to loadAd, or null. */
	public AdRequest getRequest() {
		return request;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public String getPublisherId() {
		return publisherId;
	}
}
