/*
 * Receives interstitial ad events from the Facebook ads SDK and updates the static ad state in
 * startactivity. A loaded ad sets adReady to true and an error sets it to false. In both cases the
 * owner's host is told to proceed with startup, so startup continues whether or not an ad arrived.
 * After a dismissal, the shared interstitial is asked to load again.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.launcherforhuawei.launcherforhuawei.startactivity;

public class InterstitialAdCallback implements InterstitialAdListener {

    public final startactivity.InterstitialSetup owner;

    public InterstitialAdCallback(startactivity.InterstitialSetup owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        startactivity.facebookInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        startactivity.adReady = false;
        this.owner.host.startupCallback.proceed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        startactivity.adReady = true;
        this.owner.host.startupCallback.proceed();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
