// Stand-in for Play services' GoogleApiClient connection callbacks (a = onConnectionFailed,
// b = onConnected, m = onConnectionSuspended), implemented by app.qibla.ui.CacheEntries; nothing calls them.
package s2;

import android.os.Bundle;

public interface L_2 {
    void a(q2.b_2 connectionResult);

    void b(Bundle bundle);

    void m(int cause);
}
