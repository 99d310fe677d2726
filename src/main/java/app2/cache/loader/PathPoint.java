package app2.cache.loader;

public class PathPoint extends app3.Entity {
    public PathPoint() {
    }

    /** How the things this point's holder uses cool down. */
    public final app.cache.loader.Entity.Cooldowns cooldowns = new app.cache.loader.Entity.Cooldowns();

    public app.cache.loader.Entity.Cooldowns getNavigation() {
        return this.cooldowns;
    }
}
