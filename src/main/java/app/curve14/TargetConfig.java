package app.curve14;

import app3.Entity;

public class TargetConfig {
    private static TargetConfig instance;
    private static Object settings;
    /** The entity that distances are measured from. */
    public Entity reference;

    public TargetConfig(Entity reference) {
        this.reference = reference;
        instance = this;
    }

    public static TargetConfig getInstance() {
        return instance;
    }

    public static Object getSettings() {
        return settings;
    }
}
