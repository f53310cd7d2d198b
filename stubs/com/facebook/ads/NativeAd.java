// Stand-in for the Facebook ad SDK.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String id;
    private NativeAdListener listener;

    public NativeAd(Context context, String id) {
        this.id = id;
    }

    public NativeAd buildLoadAdConfig() {
        return this;
    }

    public NativeAd withAdListener(NativeAdListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeAd build() {
        return this;
    }

    public void loadAd(NativeAd config) {
        if (id.isEmpty()) listener.onError(this, new AdError());
        else listener.onAdLoaded(this);
    }

    public String getAdBodyText() {
        // Gives the placement id; the real SDK gives the ad's body text.
        return id;
    }
}
