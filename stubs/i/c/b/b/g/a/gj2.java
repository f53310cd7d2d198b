// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

public class gj2 {
}
