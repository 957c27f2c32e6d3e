// Stand-in for the Play services measurement network callback (zzgt): the result of one upload.
package app.consent;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onFailure(String appId, int responseCode, IOException exception, byte[] body, Map headers);
}
