package com.norverio.torch;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdsManager {


    // create the ads banner
    public static void onResumeAd(Activity activity, int id) {
        boolean isConnected;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // mobile or wifi network info may be absent on some devices
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile and wifi count; any other connected network type leaves the banner unloaded.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        // A missing view id makes findViewById return null and setVisibility then fails; the
        // banner stays in its layout visibility when offline.
        if (isConnected) {
            // Look up the AdView as a resource and load a request.
            AdView adView = activity.findViewById(id);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(adRequest);
        }
    }

    public static void onCreateAd(Activity activity) {

        final InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.mobidinterstitial));

        AdRequest adRequestint = new AdRequest.Builder().build();

// Load ads into Interstitial Ads
        interstitial.loadAd(adRequestint);

        // The listener is set after loadAd, so a load that completes first would not show.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows as soon as loading finishes, so every onCreate can pop an interstitial.
                interstitial.show();
            }
        });


    }


}
