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
}
