// Stand-in for two library bases merged under one name: lifecycle's CreationExtras (kind 5, a map
// of extras) and the Play services measurement component base that holds its host service.
package app.base;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
    public final Object host;

    public BaseExtras(int kind) {
        this.host = null;
    }

    public BaseExtras(Object host) {
        this.host = host;
    }

    public void release() {
    }
}
