package app.curve10;

import app.curve15.layout.Vector3;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Bounds {
    public boolean locked;
    public boolean solid;
    public boolean canMove;
    public Random createRandom;
    public double y;
    public double x;
    public double z;
    public boolean dirty;
    public boolean swimming;

    public static boolean isLocked(Bounds bounds) {
        return bounds.locked;
    }

    public boolean isSolid() {
        return this.solid;
    }

    public boolean canMove() {
        return this.canMove;
    }

    public static Random createRandom(Bounds bounds) {
        return bounds.createRandom;
    }

    public double getY() {
        return this.y;
    }

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    public static void setDirty(Bounds bounds, boolean flag) {
        bounds.dirty = flag;
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public boolean onGround;
    public Vector3 position;
    public boolean inWater;
    public double movementSpeed;
    public boolean baby;

    public static void setPosition(Bounds bounds, Vector3 vector3) {
        bounds.position = vector3;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    public double getMovementSpeed() {
        return this.movementSpeed;
    }

    public boolean isBaby() {
        return this.baby;
    }



    public void setMovementSpeed(double value) {
        this.movementSpeed = value;
    }

    public void setMovementSpeed(float value) {
        this.movementSpeed = value;
    }

    /** Where the creature was sent to look: the position setPosition last gave it. */
    public static Vector3 getOrigin(Bounds bounds) {
        return bounds.position;
    }

    /** The place the creature keeps coming back to. */
    public Vector3 homePos;

    public static Vector3 getHomePos(Bounds bounds) {
        return bounds.homePos;
    }

    public float yaw;
    public float bodyYaw;

    private app.render5.Vec3 velocity = new app.render5.Vec3(0.0, 0.0, 0.0);

    public app.render5.Vec3 getVelocity() {
        return this.velocity;
    }

    public void setVelocity(app.render5.Vec3 velocity) {
        this.velocity = velocity;
    }

    /** The block the creature is in. */
    public Vector3 getPos() {
        return new Vector3((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    /** The creature's attributes; one it has no value for counts as zero. */
    public final java.util.Map<app.search.Attributes, Double> attributes = new java.util.EnumMap<>(app.search.Attributes.class);

    public double getAttributeValue(app.search.Attributes attribute) {
        return this.attributes.getOrDefault(attribute, 0.0);
    }

    /** The stretch of world the creature moves in. */
    public final Area grid = new Area();
    public final Navigator navigator = new Navigator();

    public Navigator getNavigator() {
        return this.navigator;
    }

    public Navigator getNavigation() {
        return this.navigator;
    }

    /** A stretch of world up to a height limit, with the cells that something occupies. */
    public static class Area {
        public int limit = 256;
        /** Occupied cells, each x, y, z. */
        public final Set<java.util.List<Integer>> occupied = new HashSet<>();

        public int getLimit() {
            return this.limit;
        }

        /** Whether no occupied cell lies in the box between the two corners, both included. */
        public boolean isClear(int x1, int y1, int z1, int x2, int y2, int z2) {
            for (java.util.List<Integer> cell : this.occupied) {
                int x = cell.get(0), y = cell.get(1), z = cell.get(2);
                if (x >= x1 && x <= x2 && y >= y1 && y <= y2 && z >= z1 && z <= z2) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Steers the creature toward a target; it has a path until it is told to stop. */
    public static class Navigator {
        public double targetX;
        public double targetY;
        public double targetZ;
        public double speed;
        public boolean path;

        public boolean hasPath() {
            return this.path;
        }

        public boolean isIdle() {
            return !this.path;
        }

        /** Whether the creature has no path left to walk. */
        public boolean isDone() {
            return !this.path;
        }

        /** Drops the path, leaving the creature where it is. */
        public void stop() {
            this.path = false;
        }

        public void moveTo(double x, double y, double z, double speed) {
            this.targetX = x;
            this.targetY = y;
            this.targetZ = z;
            this.speed = speed;
            this.path = true;
        }
    }
}
