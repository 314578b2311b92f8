package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (the SDK is not served): only the callback the app
 * overrides.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

}
