// Stand-in for a Play services main-looper Handler.Callback, built only by the unused
// no-argument constructor of app.qibla.ui.ConsentRequest: it handles no message.
package p2;

import android.os.Handler;
import android.os.Message;

public final class j_2 implements Handler.Callback {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
