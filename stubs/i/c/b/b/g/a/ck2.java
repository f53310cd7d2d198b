// Stand-in for the AdMob ad SDK.
package i.c.b.b.g.a;

import android.os.RemoteException;

public class ck2 {
    private final String unitId;
    private l5 loaded;
    private ni2 failed;

    ck2(String unitId) {
        this.unitId = unitId;
    }

    public void M4(l5 listener) throws RemoteException {
        loaded = listener;
    }

    public void u0(ni2 listener) throws RemoteException {
        failed = listener;
    }

    public ck2 P3() throws RemoteException {
        return this;
    }

    public void Q0(xl2 request) throws RemoteException {
        if (unitId.isEmpty()) failed.listener.run();
        else loaded.listener.accept(unitId);
    }
}
