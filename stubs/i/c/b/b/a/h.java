// Stand-in for the AdMob ad SDK.
package i.c.b.b.a;

public class h {
    private boolean loaded;

    public void load(String unitId) {
        loaded = !unitId.isEmpty();
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
    }
}
