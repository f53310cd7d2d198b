// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class wl2 {
    public final List<String> d = new ArrayList<>();
}
