package app.cache.loader;

public class AbstractFish {
    public float maxSpeed;
    public double x;
    public double y;
    public double z;
    public float forwardSpeed;

    public float getMaxSpeed() {
        return this.maxSpeed;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public void setForwardSpeed(float value) {
        this.forwardSpeed = value;
    }

    /** Which way the fish faces and which way its body turns, in degrees. */
    public float yaw;
    public float bodyYaw;
    private app.render5.Vec3 velocity = new app.render5.Vec3(0.0, 0.0, 0.0);

    public app.render5.Vec3 getVelocity() {
        return this.velocity;
    }

    public void setVelocity(app.render5.Vec3 velocity) {
        this.velocity = velocity;
    }

    /** The sides the fish is held at, as where water is over its head. */
    public final java.util.Set<app.render7.Direction> blockedSides = java.util.EnumSet.noneOf(app.render7.Direction.class);

    public boolean isBlocked(app.render7.Direction side) {
        return this.blockedSides.contains(side);
    }

    /** The fish's attributes; an attribute it has no value for counts as zero. */
    public final java.util.Map<app.search.Attributes, Double> attributes = new java.util.EnumMap<>(app.search.Attributes.class);

    public double getAttributeValue(app.search.Attributes attribute) {
        return this.attributes.getOrDefault(attribute, 0.0);
    }

    /** How the fish moves along a path: done once it has no path left to follow. */
    public final Navigation navigation = new Navigation();

    public Navigation getNavigation() {
        return this.navigation;
    }

    public static class Navigation {
        /** The points of the path still ahead. */
        public final java.util.Deque<app.render5.Vec3> path = new java.util.ArrayDeque<>();

        public boolean isDone() {
            return this.path.isEmpty();
        }
    }
}
