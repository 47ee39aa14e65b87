/*
 * Starts AdMob ads for an activity: showAds picks a banner, an interstitial or both from an int
 * code and calls the matching private starter. The interstitial starter creates an ad, requests it
 * and shows it from its load callback. The banner starter adds a bottom-aligned banner to the
 * activity's root RelativeLayout and requests an ad into it. The current ad objects live in static
 * fields, so each start replaces the ones made before.
 */
package tr.com.aldato.alper.funandcolorspreschoolgame;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String  BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	/**
	 * Codes for showAds; any other value starts no ad.
	 */
	public static final int  BANNER_AND_INTERSTITIAL = 0;
	public static final int  INTERSTITIAL = 1;
	public static final int  BANNER = 2;
    private static AdView mAdView;
    private static InterstitialAd mInterstitialAd;

    /**
     * Needs the activity's layout to hold a RelativeLayout with id rootViewGroup, which becomes
     * the banner's parent.
     */
    private static void startBannerAds(Activity pActivity){
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);

		RelativeLayout rootLayout = pActivity.findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom edge of the root layout, full width and as tall as its
		// content.
		rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

		mAdView = new AdView(pActivity);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(BANNER_ID);
		// Reklam Eklemek İçin Oyun Sayfaya(Activity) Relative Layout Koyduktan Sonra Banner View Ekliyoruz.
		rootLayout.addView(mAdView, rLParams);

		AdRequest adRequest = adRequestBuilder.build();
		// The background colour is set only when some network is reported, so offline the banner
		// keeps its default background.
		if(isNetworkAvailable(pActivity)){
			mAdView.setBackgroundColor(0xFF421911);
		}
		mAdView.loadAd(adRequest);
	}

    private static void startInterstitialAds(Activity pActivity){


		mInterstitialAd = new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		mInterstitialAd.loadAd(adRequestBuilder.build());

		mInterstitialAd.setAdListener(new AdListener() {

			public void onAdLoaded() {

				// Shows the interstitial as soon as it finishes loading, with no wait for a game
				// event.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}

			public void onAdClosed() {
			}
        });
	}

    public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True whenever the system reports an active network, whatever its connection state.
		return connectivityManager.getActiveNetworkInfo() != null;
	}


	public static void showAds(int adType, Activity pActivity){


		// The three codes are distinct, so at most one of these separate checks matches; the
		// combined code starts the interstitial before the banner.
		if (adType == BANNER_AND_INTERSTITIAL){
			// show Interstitial ads
			startInterstitialAds(pActivity);
			// show Banner ads
			startBannerAds(pActivity);
		}
		if (adType == INTERSTITIAL){
			// show Interstitial ads
			startInterstitialAds(pActivity);
		}
		if (adType == BANNER){
			// show Banner ads
			startBannerAds(pActivity);
		}

	}

}
