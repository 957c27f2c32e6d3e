package app.consent;

// Maps ConsentStatus ordinals to the case labels of a switch over that enum.
public abstract class ConsentStatusSwitchMap {
    /**
     * Each slot, indexed by a status ordinal, holds that status's case number; ordinal 1 maps to
     * case 1 and ordinal 0 to case 4.
     */
    public static final int[] $SwitchMap$app$consent$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        // Each assignment has its own guard so that one failing entry does not stop the ones after
        // it from being filled.
        try {
            $SwitchMap$app$consent$ConsentStatus[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ConsentStatus[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ConsentStatus[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$consent$ConsentStatus[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
