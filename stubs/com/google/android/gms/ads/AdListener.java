// Stand-in for the ad service's listener (no ad service is reachable here): called when an ad loads.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
