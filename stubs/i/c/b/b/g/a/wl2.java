// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

public class wl2 {
    public final java.util.List<String> d = new java.util.ArrayList<>();
}
