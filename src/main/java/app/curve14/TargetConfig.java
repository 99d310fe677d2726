package app.curve14;

import app3.Entity;

public class TargetConfig {
    private static TargetConfig instance;
    /** The entity that distances are measured from. */
    public Entity reference;
    /** The entity that track filters measure distances from. */
    public entities.Entity threshold;

    public TargetConfig(Entity reference) {
        this.reference = reference;
        instance = this;
    }

    public static TargetConfig getInstance() {
        return instance;
    }

    /** The settings in force: the config made last. */
    public static TargetConfig getSettings() {
        return instance;
    }
}
