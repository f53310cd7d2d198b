// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

public class ni2 {
    final Runnable listener;

    public ni2(Runnable listener) {
        this.listener = listener;
    }
}
