// Stand-in for the AdMob ad SDK.
package i.c.b.b.d;

import android.util.Log;

public class k_2 {
    public static void W1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void S1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
