package movers;

import app.animation.curve.Entity;

/** A mob that follows a target: its navigation, what it senses, and where it heads. */
public class Mover extends Entity {
    private Entity target;
    private double pendingCount;
    /** How the mover walks; set when it is made, with the mob and world it walks in. */
    public app.curve18.AbstractPathNavigation navigator;
    private int direction;
    private final Sensor sensor = new Sensor();
    private boolean ready;

    public Entity getTarget() { return this.target; }

    public double getPendingCount() { return this.pendingCount; }

    public double distanceSqTo(Entity entity) { return this.distanceSq(entity.getX(), entity.getY(), entity.getZ()); }

    public app.curve18.AbstractPathNavigation getNavigator() { return this.navigator; }

    public void setDirection(int value) { this.direction = value; }

    public Sensor getSensor() { return this.sensor; }

    public boolean isReady() { return this.ready; }

    public void reset() {}

    /** The entities the mover has in sight; the game fills it each tick. */
    public static class Sensor {
        public final java.util.Set<Entity> seen = new java.util.HashSet<>();

        public boolean canSee(Entity entity) {
            return this.seen.contains(entity);
        }

        /** Another name for canSee. */
        public boolean canSense(Entity entity) {
            return this.canSee(entity);
        }

        /** Another name for canSee: a target in sight counts as one the mob can reach. */
        public boolean isReachable(Entity entity) {
            return this.canSee(entity);
        }
    }
}
