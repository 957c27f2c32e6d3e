// Stand-in for datastore-preferences-core's file-producer lambda (not served here); compile-level only: just the members the app's code calls.
package e0;

import kotlin.jvm.functions.Function0;

public class b_2 implements Function0<Object> {
    public final Function0<Object> produceFile;

    public b_2(Function0<Object> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        return produceFile.invoke();
    }
}
