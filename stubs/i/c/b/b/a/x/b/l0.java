// Stand-in for the AdMob ad SDK.
package i.c.b.b.a.x.b;

public class l0 {
    public static <T> T k(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
