package app.listeners;

import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;

import java.util.function.Consumer;

/** Shows the loaded AdMob native ad's text in the ad container. */
public class AdmobNativeAdLoadedListener implements Consumer<String> {
    public final LinearLayout adContainer;

    public AdmobNativeAdLoadedListener(NativeAdLoader loader, NativeAdLayout container, LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void accept(String text) {
        FacebookNativeAdListener.show(adContainer, text);
    }
}
