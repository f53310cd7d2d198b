// Stand-in for the AdMob ad SDK.
package i.c.b.b.a;

import android.content.Context;

import i.c.b.b.g.a.ck2;

public class d {
    public final Context a;
    public final ck2 b;

    public d(Context a, ck2 b) {
        this.a = a;
        this.b = b;
    }
}
