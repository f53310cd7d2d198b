// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

import android.content.Context;

public class lj2 {
    private final String unitId;

    public lj2(gj2 factory, Context context, String unitId, ua adapters) {
        this.unitId = unitId;
    }

    public ck2 b(Context context, boolean unused) {
        return new ck2(unitId);
    }
}
