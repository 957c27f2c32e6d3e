// Stand-in for the measurement service binder interface (not served here); compile-level only: just the members the app's code calls.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    void setDefaultEventParameters(AppInfo appInfo, Bundle params) throws RemoteException;
}
