/*
 * Entry activity that prepares an interstitial ad and then hands over to MainActivity. When a
 * network is up, it loads the interstitial of the network named in adNetwork. Without one it shows
 * a dialog, and dismissing that dialog proceeds. The ad ids, the loaded ads, adReady and the
 * launch counters are static, so other classes and later instances see the same values.
 * StartupCallback.proceed starts the home screen and finishes this activity.
 */
package com.launcherforhuawei.launcherforhuawei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

import app.listeners.*;
import i.c.b.b.a.h;

/** Launcher entry: loads the interstitial, then opens the home screen. */
public class startactivity extends Activity {
    /**
     * Whether an interstitial has loaded and can be shown.
     */
    public static boolean adReady;
    /**
     * adInterval and clickCount pace how often interstitials appear across app launches.
     */
    public static int adInterval = 3;
    public static int clickCount = 1;
    public static String adNetwork = "facebook";
    public static String facebookInterstitialId = "fb-interstitial";
    public static String facebookNativeId = "fb-native";
    public static String admobUnitId = "admob";
    public static InterstitialAd facebookInterstitial;
    public static h admobInterstitial;

    public final StartupCallback startupCallback = new StartupCallback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as online.
        if (network != null && network.isConnectedOrConnecting()) {
            new InterstitialSetup(this).load();
        } else {
            new AlertDialog.Builder(this).setMessage("No network: ads are off.")
                    .setPositiveButton(android.R.string.ok, new DismissAdDialogListener(this))
                    .setOnDismissListener(dialog -> startupCallback.proceed()).show();
        }
    }

    /** Opens the home screen and closes this activity. */
    public class StartupCallback {
        public void proceed() {
            startActivity(new Intent(startactivity.this, MainActivity.class));
            finish();
        }
    }

    /** Loads the interstitial of the chosen ad network. */
    public static class InterstitialSetup {
        public final startactivity host;

        public InterstitialSetup(startactivity host) {
            this.host = host;
        }

        public void load() {
            // Any value other than "facebook" selects the AdMob branch.
            if (adNetwork.equals("facebook")) {
                facebookInterstitial = new InterstitialAd(host, facebookInterstitialId);
                // This branch does not call proceed itself; the listener receives this setup
                // object instead.
                facebookInterstitial.setAdListener(new InterstitialAdCallback(this));
                facebookInterstitial.loadAd();
            } else {
                admobInterstitial = new h();
                admobInterstitial.load(admobUnitId);
                // The AdMob branch records readiness right after loading and proceeds at once.
                adReady = admobInterstitial.a();
                host.startupCallback.proceed();
            }
        }
    }
}
