// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

import java.util.function.Consumer;

public class l5 {
    final Consumer<String> listener;

    public l5(Consumer<String> listener) {
        this.listener = listener;
    }
}
