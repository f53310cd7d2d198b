// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String id;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String id) {
        this.id = id;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Succeeds synchronously on any non-empty id; the real SDK loads asynchronously.
        loaded = !id.isEmpty();
        if (loaded) listener.onAdLoaded(this);
        else listener.onError(this, new AdError());
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
    }
}
