// Stand-in for Google Mobile Ads' AdView: a plain view that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	/**
	 * Fetches nothing, unlike the real banner.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}
}
