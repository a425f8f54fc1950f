/*
 * A binder interface with four calls; S returns a d8.b_2 and may throw RemoteException.
 */
package w8;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    d8.b_2 S() throws RemoteException;

    void e();

    void f0(Bundle bundle);

    void o(v8.g_2 callback);
}
