package app.curve10;

import app.cache.loader.Entity;
import app.sampling.Creature;
import java.util.function.Predicate;

/**
 * What a creature may pick as a target: within a radius, passing a filter, and the flags the
 * goal sets. Each setter returns the checker, so they chain.
 */
public class VisibilityChecker {
    /** The checker with nothing set: any target in any range. */
    public static final VisibilityChecker INSTANCE = new VisibilityChecker();

    /** How far a target may be; 0 or less means any distance. */
    public double radius;
    public boolean strict;
    public boolean bounded;
    public boolean enabled;
    public boolean hasLimit;
    public boolean fallback;
    public Predicate filter;

    public VisibilityChecker setRadius(double value) {
        this.radius = value;
        return this;
    }

    public VisibilityChecker withRange(double value) {
        return this.setRadius(value);
    }

    public VisibilityChecker setStrict() {
        this.strict = true;
        return this;
    }

    public VisibilityChecker setBounded() {
        this.bounded = true;
        return this;
    }

    public VisibilityChecker setEnabled() {
        this.enabled = true;
        return this;
    }

    public VisibilityChecker setHasLimit() {
        this.hasLimit = true;
        return this;
    }

    public VisibilityChecker setFallback() {
        this.fallback = true;
        return this;
    }

    public VisibilityChecker setFilter(Predicate filter) {
        this.filter = filter;
        return this;
    }

    public VisibilityChecker withFilter(Predicate filter) {
        return this.setFilter(filter);
    }

    /** Whether the looker may target the given one: it passes the filter and is within the radius. */
    public boolean test(Creature looker, Object target) {
        if (this.filter != null && !this.filter.test(target)) {
            return false;
        }
        if (this.radius > 0.0 && target instanceof Entity) {
            return ((Entity) target).distanceSquared(looker.getX(), looker.getY(), looker.getZ()) <= this.radius * this.radius;
        }
        return true;
    }

    /** Whether the mob may target the item: it passes the filter and is within the radius of the mob. */
    public boolean isVisible(app.curve22.Mob looker, app.animation.curve.Entity target) {
        if (this.filter != null && !this.filter.test(target)) {
            return false;
        }
        if (this.radius > 0.0) {
            double dx = target.getX() - looker.getX();
            double dy = target.getY() - looker.getY();
            double dz = target.getZ() - looker.getZ();
            return dx * dx + dy * dy + dz * dz <= this.radius * this.radius;
        }
        return true;
    }
}
