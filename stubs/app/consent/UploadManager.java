// Stand-in for the Play services measurement uploader (zzop): takes upload results; there are no uploads.
package app.consent;

import java.io.IOException;
import java.util.ArrayList;

public class UploadManager {
    public void onUploadResult(boolean done, int responseCode, IOException exception, byte[] body, String appId, ArrayList items) {
    }
}
