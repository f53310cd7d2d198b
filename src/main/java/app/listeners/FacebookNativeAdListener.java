/*
 * Receives the Facebook native ad callbacks for one loader and layout. On load it appends the ad's
 * body text to the layout as a new TextView and shows the layout; on error it hides the layout.
 * The static show helper is also used by the AdMob listener, so both networks display an ad the
 * same way.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/** Shows the Facebook native ad in its container, or hides it on error. */
public class FacebookNativeAdListener implements NativeAdListener {
    public final NativeAdLoader loader;
    public final NativeAdLayout container;

    public FacebookNativeAdListener(NativeAdLoader loader, NativeAdLayout container) {
        this.loader = loader;
        this.container = container;
    }

    /**
     * Appends a new TextView on every call rather than replacing one, and makes the container
     * visible only after the view is in it.
     */
    static void show(ViewGroup container, String text) {
        TextView view = new TextView(container.getContext());
        view.setText(text);
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reads the text through the loader's nativeAd field, not through the Ad argument.
        show(container, loader.nativeAd.getAdBodyText());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        container.setVisibility(View.GONE);
    }
}
