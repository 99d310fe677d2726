package app.curve18;

import java.util.Random;

/**
 * A direction on the grid, with its unit step. The first six are the axis directions; the others
 * are names the callers give to a slot or a side, and step like the axis direction they stand for
 * (or not at all).
 */
public enum Direction {
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0),
    UP(0, 1, 0),
    DOWN(0, -1, 0),
    LEFT(-1, 0, 0),
    RIGHT(1, 0, 0),
    FORWARD(0, 0, -1),
    FRONT(0, 0, -1),
    TOP(0, 1, 0),
    BOTTOM(0, -1, 0),
    FIRST(0, 0, -1),
    SECOND(0, 0, 1),
    THIRD(-1, 0, 0),
    FOURTH(1, 0, 0),
    Forward(0, 0, -1),
    Backward(0, 0, 1),
    Slot(0, 0, 0),
    SLOT_A(0, 0, 0),
    SLOT_B(0, 0, 0),
    SLOT_C(0, 0, 0),
    SLOT_D(0, 0, 0),
    SLOT_E(0, 0, 0),
    SLOT_F(0, 0, 0),
    DEFAULT(0, 0, 0),
    FACING(0, 0, 0),
    BASE(0, 0, 0),
    EXCLUDED(0, 0, 0),
    NONE(0, 0, 0),
    UNKNOWN(0, 0, 0),
    UNSET(0, 0, 0),
    ALL(0, 0, 0),
    PRIMARY(0, 0, 0),
    CENTER(0, 0, 0),
    ANY(0, 0, 0);

    /** The four horizontal directions, by horizontal index. */
    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    /** The six axis directions. */
    private static final Direction[] AXES = {NORTH, SOUTH, WEST, EAST, UP, DOWN};

    private final int dx;
    private final int dy;
    private final int dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int index() {
        return this.ordinal();
    }

    public int getIndex() {
        return this.ordinal();
    }

    /** The axis this direction steps along; one that does not step lies on none and gives null. */
    public app.render3.Axis getAxis() {
        if (this.dx != 0) {
            return app.render3.Axis.X;
        }
        if (this.dy != 0) {
            return app.render3.Axis.Y;
        }
        return this.dz != 0 ? app.render3.Axis.Z : null;
    }

    /** The axis this direction steps along, as the geometry package names it; null for none. */
    public geometry.Phases getMode() {
        app.render3.Axis axis = this.getAxis();
        return axis == null ? null : geometry.Phases.valueOf(axis.name());
    }

    public app.render3.Axis getSide() {
        return this.getAxis();
    }

    /** Whether this direction steps towards the positive or the negative end of its axis. */
    public realm.Orientation getAxisDirection() {
        return this.dx + this.dy + this.dz > 0 ? realm.Orientation.POSITIVE : realm.Orientation.NEGATIVE;
    }

    public int getStepX() {
        return this.dx;
    }

    public int getStepY() {
        return this.dy;
    }

    public int getStepZ() {
        return this.dz;
    }

    public int dx() {
        return this.dx;
    }

    public int dy() {
        return this.dy;
    }

    public int getDx() {
        return this.dx;
    }

    public int getDz() {
        return this.dz;
    }

    public int getOffsetX() {
        return this.dx;
    }

    public int getOffsetZ() {
        return this.dz;
    }

    public int getSpreadX() {
        return this.dx;
    }

    public int getSpreadY() {
        return this.dy;
    }

    public double getX() {
        return this.dx;
    }

    public float getY() {
        return this.dy;
    }

    public double getZ() {
        return this.dz;
    }

    /** How far one step goes: 1 for a real direction, 0 for a name with no step. */
    public int getWeight() {
        return Math.abs(this.dx) + Math.abs(this.dy) + Math.abs(this.dz);
    }

    public Direction getStep() {
        return this;
    }

    public Direction facing() {
        return this;
    }

    public Direction getNormal() {
        return this;
    }

    /** The direction as the step it stands for. */
    public Direction getOffset() {
        return this;
    }

    public Direction getDirection() {
        return this;
    }

    public Direction getPos() {
        return this;
    }

    /** The axis direction with the reverse step; a name with no step is its own opposite. */
    public Direction getOpposite() {
        for (Direction d : AXES) {
            if (d.dx == -this.dx && d.dy == -this.dy && d.dz == -this.dz) {
                return d;
            }
        }
        return this;
    }

    public Direction opposite() {
        return this.getOpposite();
    }

    /** Index among the horizontal directions (south, west, north, east), or -1 when vertical or none. */
    public int getHorizontalIndex() {
        for (int i = 0; i < HORIZONTALS.length; i++) {
            if (HORIZONTALS[i].dx == this.dx && HORIZONTALS[i].dz == this.dz && this.dy == 0) {
                return i;
            }
        }
        return -1;
    }

    public int getAngle() {
        return this.getHorizontalIndex() * 90;
    }

    /** The yaw facing this direction, as getHorizontalAngle. */
    public float toYaw() {
        return this.getHorizontalAngle();
    }

    /** The angle of the direction seen from above in degrees, south 0 and west 90. */
    public float getHorizontalAngle() {
        return (float) this.getAngle();
    }

    /** A quarter turn clockwise seen from above; vertical directions and names stay as they are. */
    public Direction getClockWise() {
        int i = this.getHorizontalIndex();
        return i < 0 ? this : HORIZONTALS[(i + 1) % 4];
    }

    public Direction getCounterClockWise() {
        int i = this.getHorizontalIndex();
        return i < 0 ? this : HORIZONTALS[(i + 3) % 4];
    }

    public Direction turnRight() {
        return this.getClockWise();
    }

    public Direction turnLeft() {
        return this.getCounterClockWise();
    }

    /** The six axis directions, the one nearest to where the entity looks first. */
    public static Direction[] copyOf(app.cache.loader.Entity entity) {
        final double yaw = Math.toRadians(entity.yaw);
        final double pitch = Math.toRadians(entity.pitch);
        final double lx = -Math.sin(yaw) * Math.cos(pitch);
        final double ly = -Math.sin(pitch);
        final double lz = Math.cos(yaw) * Math.cos(pitch);
        Direction[] order = AXES.clone();
        java.util.Arrays.sort(order, java.util.Comparator.comparingDouble(d -> -(d.dx * lx + d.dy * ly + d.dz * lz)));
        return order;
    }

    public static Direction fromIndex(int index) {
        return HORIZONTALS[Math.floorMod(index, HORIZONTALS.length)];
    }

    /** The horizontal direction of the index getHorizontalIndex gives, as fromIndex. */
    public static Direction byIndex(int index) {
        return fromIndex(index);
    }

    /**
     * The rotation turning up onto this direction, as a quaternion (x, y, z, w): the shortest turn
     * from up to the step, half a turn about x for down, none for a name with no step.
     */
    public float[] getRotation() {
        float len = (float) Math.sqrt(this.dx * this.dx + this.dy * this.dy + this.dz * this.dz);
        if (len == 0.0F || this.dy > 0) {
            return new float[] {0.0F, 0.0F, 0.0F, 1.0F};
        }
        if (this.dy < 0 && this.dx == 0 && this.dz == 0) {
            return new float[] {1.0F, 0.0F, 0.0F, 0.0F};
        }
        // axis = up x step, angle = acos(up . step)
        float ax = this.dz / len;
        float az = -this.dx / len;
        float axisLen = (float) Math.sqrt(ax * ax + az * az);
        double half = Math.acos(this.dy / len) / 2.0;
        float sin = (float) Math.sin(half);
        return new float[] {ax / axisLen * sin, 0.0F, az / axisLen * sin, (float) Math.cos(half)};
    }

    /** The axis direction nearest the vector: the one whose step has the largest dot product with it. */
    public static Direction of(float x, float y, float z) {
        Direction best = NORTH;
        float bestDot = Float.NEGATIVE_INFINITY;
        for (Direction d : AXES) {
            float dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    public static Direction random(Random random) {
        return AXES[random.nextInt(AXES.length)];
    }

    public static Direction randomDirection(Random random) {
        return random(random);
    }
}
