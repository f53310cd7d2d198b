/*
 * Loads one native ad into the given containers through the network named by
 * startactivity.adNetwork. It does so only when the device reports an active network that is
 * connected or connecting. For "facebook" it creates a NativeAd with nativeId and loads it with a
 * FacebookNativeAdListener. For "admob" it builds a loader from startactivity.admobUnitId instead
 * of nativeId, registers a loaded listener and an AdmobAdListener, then sends a request. With no
 * connection or any other network value, nothing is loaded.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.launcherforhuawei.launcherforhuawei.startactivity;

import i.c.b.b.g.a.ck2;
import i.c.b.b.g.a.gj2;
import i.c.b.b.g.a.l5;
import i.c.b.b.g.a.lj2;
import i.c.b.b.g.a.ni2;
import i.c.b.b.g.a.oj2;
import i.c.b.b.g.a.ua;
import i.c.b.b.g.a.ui2;
import i.c.b.b.g.a.wl2;
import i.c.b.b.g.a.xl2;

public class NativeAdLoader {
    /**
     * Set on each call and kept in public fields of this object, which every listener built here
     * receives.
     */
    public LinearLayout adContainer;
    public Activity activity;
    public NativeAd nativeAd;
    public i.c.b.b.a.d adLoader;

    public void loadNativeAd(final Activity activity, final NativeAdLayout nativeAdContainer, final LinearLayout adContainer, final String nativeId) {
        this.activity = activity;
        this.adContainer = adContainer;
        // getActiveNetworkInfo returns null when no network is active, and the null check treats
        // that as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isConnected) {
            // adNetwork is compared with equals on itself, so it must be non-null when a
            // connection exists.
            if (startactivity.adNetwork.equals("facebook")) {
                nativeAd = new NativeAd(this.activity, nativeId);
                FacebookNativeAdListener nativeListener = new FacebookNativeAdListener(this, nativeAdContainer);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeListener).build());
            } else if (startactivity.adNetwork.equals("admob")) {
                i.c.b.b.a.x.b.l0.k(activity, "context cannot be null");
                gj2 clientFactory = oj2.j.b;
                ua adapterCreator = new ua();
                // The builder is created with the activity as context and admobUnitId, and all
                // later setup calls go through loaderBuilder.
                ck2 loaderBuilder = new lj2(clientFactory, activity, startactivity.admobUnitId, adapterCreator).b(activity, false);
                // Both listeners are registered on the builder before P3 builds the loader, so the
                // loader is built with them. Each RemoteException is only logged; with no loader,
                // no ad is loaded.
                try {
                    loaderBuilder.M4(new l5(new AdmobNativeAdLoadedListener(this, nativeAdContainer, adContainer)));
                } catch (RemoteException e) {
                    i.c.b.b.d.k_2.W1("Failed to add google native ad listener", e);
                }
                AdmobAdListener adListener = new AdmobAdListener(this);
                try {
                    loaderBuilder.u0(new ni2(adListener));
                } catch (RemoteException e) {
                    i.c.b.b.d.k_2.W1("Failed to set AdListener.", e);
                }
                // loader stays null if building throws. adLoader is then overwritten with that
                // null, which replaces any loader kept from an earlier call.
                i.c.b.b.a.d loader = null;
                try {
                    loader = new i.c.b.b.a.d(activity, loaderBuilder.P3());
                } catch (RemoteException e) {
                    i.c.b.b.d.k_2.S1("Failed to build AdLoader.", e);
                }
                adLoader = loader;
                // request built with a registered test device
                wl2 requestBuilder = new wl2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                xl2 adRequest = new xl2(requestBuilder);
                // A RemoteException from the load call is only logged and the method returns
                // normally, so the caller sees no failure.
                if (loader != null) try {
                    loader.b.Q0(ui2.a(loader.a, adRequest));
                } catch (RemoteException e) {
                    i.c.b.b.d.k_2.S1("Failed to load ad.", e);
                }
            }
        }

    }
}
