/*
 * Forwards an upload failure to its UploadManager by calling onUploadResult with true, the status
 * code, the exception, the response bytes and the stored tag and items. The call is the same
 * whatever value kind holds.
 */
package app.consent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class UploadResponseCallback implements ResponseCallback {
    public final int kind;
    public final String tag;
    public final ArrayList items;
    public final UploadManager owner;

    public UploadResponseCallback(UploadManager owner, String tag, ArrayList items, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final void onFailure(String str, int i, IOException exception, byte[] data, Map map) {
        switch (kind) {
          case 0 -> this.owner.onUploadResult(true, i, exception, data, tag, items);
          default -> this.owner.onUploadResult(true, i, exception, data, tag, items);
        }
    }
}
