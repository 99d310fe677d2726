package app.curve23;

/**
 * Settings a feature is placed with.
 */
public interface CarverConfiguration {
    /** The configuration that sets nothing. */
    CarverConfiguration NONE = new CarverConfiguration() {
    };
    CarverConfiguration DEFAULT = NONE;
    CarverConfiguration defaultConfig = NONE;
    /** The empty configuration, under the names the placements and stages pass it by. */
    CarverConfiguration CAVE = NONE;
    CarverConfiguration CONFIG_A = NONE;
    CarverConfiguration MODE_A = NONE;
}
