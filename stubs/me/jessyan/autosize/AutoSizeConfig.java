// Stand-in for AndroidAutoSize (me.jessyan.autosize): no registry serves it. It takes the settings
// the app makes and ignores them; screens keep Android's own density, as no adaptation runs here.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Whether fragments that implement CustomAdapt are adapted on their own.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
