package app.listeners;

import android.view.View;

/** Hides the loader's ad container when the AdMob ad fails to load. */
public class AdmobAdListener implements Runnable {
    public final NativeAdLoader loader;

    public AdmobAdListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.adContainer.setVisibility(View.GONE);
    }
}
