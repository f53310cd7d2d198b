// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

public class oj2 {
    public static final oj2 j = new oj2();
    public final gj2 b = new gj2();
}
