// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

public class xl2 {
    public xl2(wl2 builder) {
    }
}
