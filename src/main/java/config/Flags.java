package config;

/**
 * Whether the optional shading pipeline is switched on; it is off unless the host turns it on.
 */
public class Flags {
    public static final Flags DEFAULT = new Flags();

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
