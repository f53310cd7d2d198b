// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

import android.content.Context;

public class ui2 {
    public static xl2 a(Context context, xl2 request) {
        return request;
    }
}
