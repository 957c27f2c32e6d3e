// Stand-in for WorkManager's PackageManagerHelper (not served here); compile-level only: just the members the app's code calls.
package components;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class ComponentSwitch {
    public static void setEnabled(Context context, Class component, boolean enabled) {
        // A failure throws here, unlike WorkManager's helper, which catches and logs it.
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, component.getName()),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
