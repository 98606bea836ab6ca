// Stand-in for the ad service's banner (no ad service is reachable here): an empty view that logs
// each request it is asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    static final String TAG = "Ads";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Unlike the real banner, this only logs.
        Log.i(TAG, "banner loads a request");
    }
}
