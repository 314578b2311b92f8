/*
 * Once an ad is closed, asks the activity to request a new one.
 */
package com.obranix.india3;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.requestNewAd();
    }

}
