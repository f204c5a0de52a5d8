/*
 * Attaches logging listeners to banner and interstitial ads, so each ad lifecycle callback writes
 * an error-level log line under the caller's tag. The handler keeps no state of its own, so one
 * instance can serve any number of ads.
 */
package in.lorviren.MathTables;

import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdHandler {

	public void SetAdListner(AdView adview, final String TAG) {
		adview.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				Log.e(TAG, "onAdloaded");
			}

			@Override
			public void onAdFailedToLoad(int error) {
				// The error code is logged as the raw integer the ads library passes in.
				Log.e(TAG, "onAdFailedToload = " + error);
			}

			@Override
			public void onAdOpened() {
				Log.e(TAG, "onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				Log.e(TAG, "onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				Log.e(TAG, "onAdClosed");
			}
		});
	}

	/**
	 * This overload has the same callbacks as the banner version but appends " Interstitial" to
	 * the tag, so interstitial log lines can be told apart from banner ones.
	 */
	public void SetAdListner(InterstitialAd adview, final String TAG) {
		adview.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				Log.e(TAG + " Interstitial", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int error) {
				Log.e(TAG + " Interstitial", "onAdFailed = " + error);
			}

			@Override
			public void onAdOpened() {
				Log.e(TAG + " Interstitial", "onAdOpened");
			}

			@Override
			public void onAdLeftApplication() {
				Log.e(TAG + " Interstitial", "onAdLeftApplication");
			}

			@Override
			public void onAdClosed() {
				Log.e(TAG + " Interstitial", "onAdClosed");
			}
		});
	}
}
