// Stand-in for the ads SDK's settings manager (the SDK is not served): it keeps what it is given.
package z3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.tl;

public final class c1_2 {

    public i2_2 listener;
    public tl adapterCreator;
    public v2_2 configuration;

    public void k1(i2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void s0(tl adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void t1(v2_2 configuration) throws RemoteException {
        this.configuration = configuration;
    }
}
