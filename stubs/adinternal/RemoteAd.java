package adinternal;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote ad manager binder interface. */
public interface RemoteAd {
    void resume() throws RemoteException;
}
