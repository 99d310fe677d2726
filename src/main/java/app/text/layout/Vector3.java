package app.text.layout;

import java.util.ArrayList;
import java.util.List;

import app.curve18.Direction;

public class Vector3 extends engine.path.layout.BlockPos2 implements scene.text.layout.BlockPos2 {
    public static final Vector3 ZERO = new Vector3(0, 0, 0);
    public static final Vector3 ORIGIN = ZERO;

    private static final int BITS_XZ = 26;
    private static final int BITS_Y = 12;
    private static final long MASK_XZ = (1L << BITS_XZ) - 1L;
    private static final long MASK_Y = (1L << BITS_Y) - 1L;
    private static final int SHIFT_Z = BITS_Y;
    private static final int SHIFT_X = BITS_Y + BITS_XZ;

    // Not final, so that the cursor kind of position (BlockCursor) can stand on them and move.
    protected int x;
    public int y;
    protected int z;
    /** How high the position reaches: the top face of its block, one above its y. */
    public double reach;

    public Vector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.reach = y + 1;
    }

    public Vector3(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Vector3(Vector3 other) {
        this(other.x, other.y, other.z);
    }

    /** The block position holding the given point: each coordinate floored. */
    public Vector3(app.render5.Vec3 point) {
        this(point.x, point.y, point.z);
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    /** The coordinates under the names the block sources read them by: x, y and z. */
    public double getLowerBound() {
        return this.x;
    }

    public double getUpperBound() {
        return this.y;
    }

    public double getTolerance() {
        return this.z;
    }

    public int getZ() {
        return this.z;
    }

    public int x() {
        return this.x;
    }

    public int z() {
        return this.z;
    }

    public Vector3 offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new Vector3(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vector3 offset(double dx, double dy, double dz) {
        return new Vector3(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vector3 add(int dx, int dy, int dz) {
        return this.offset(dx, dy, dz);
    }

    /** offset, by the name the spawners give it. */
    public Vector3 get(int dx, int dy, int dz) {
        return this.offset(dx, dy, dz);
    }

    public Vector3 addX(int dx) {
        return this.offset(dx, 0, 0);
    }

    public Vector3 addY(int dy) {
        return this.offset(0, dy, 0);
    }

    public Vector3 addZ(int dz) {
        return this.offset(0, 0, dz);
    }

    // The neighbouring position one step towards the direction.
    public Vector3 offset(Direction direction) {
        return this.offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
    }

    /** The neighbouring position on the given side: the same as offset. */
    public Vector3 lookup(Direction direction) {
        return this.offset(direction);
    }

    /** The position one step away in the direction. */
    public Vector3 offset(curve18.Direction direction) {
        return this.offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
    }

    /** The position n steps away in the direction. */
    public Vector3 offset(Direction direction, int n) {
        return this.offset(direction.getStepX() * n, direction.getStepY() * n, direction.getStepZ() * n);
    }

    /** The position i steps away in the direction, as the line breakers name it: offset. */
    public Vector3 moveBy(Direction direction, int i) {
        return this.offset(direction, i);
    }

    /** The height of the position, as the line breakers name it: y. */
    public int getLine() {
        return this.y;
    }

    /** The position one line (block) down. */
    public Vector3 advance() {
        return this.below();
    }

    public Vector3 offset(direction.Direction4 direction) {
        return this.offsetBy(direction, 1);
    }

    /** The position one vertical step away in the direction. */
    public Vector3 offset(navigation.Direction direction) {
        return this.offset(direction.offsetX(), direction.offsetY(), direction.offsetZ());
    }

    /** The position n steps away in the direction: DOWN, NORTH and WEST step towards lower coordinates. */
    public Vector3 offsetBy(direction.Direction4 direction, int n) {
        int step = direction.ordinal() % 2 == 0 ? -n : n;
        switch (direction.getAxis()) {
            case "x":
                return this.offset(step, 0, 0);
            case "y":
                return this.offset(0, step, 0);
            default:
                return this.offset(0, 0, step);
        }
    }

    public Vector3 step(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 add(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 relative(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 getOffset(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 positionAt(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 offsetX(int dx) {
        return this.offset(dx, 0, 0);
    }

    public Vector3 offsetY(int dy) {
        return this.offset(0, dy, 0);
    }

    public Vector3 offsetZ(int dz) {
        return this.offset(0, 0, dz);
    }

    /** The lower corner of the column around this position: the block below it. */
    public Vector3 getMin() {
        return this.below();
    }

    /** The upper corner of the column around this position: the block above it. */
    public Vector3 getMax() {
        return this.above();
    }

    /** This position moved n blocks east. */
    public Vector3 shift(int n) {
        return this.offset(n, 0, 0);
    }

    public Vector3 above() {
        return this.aboveBy(1);
    }

    /** Another name for above: the neighbour a column grows into. */
    public Vector3 getNeighbor() {
        return this.above();
    }

    /** Another name for above: the space above a target block, where a goal puts what it leaves (as BaseTool aims at y+1). */
    public Vector3 getId() {
        return this.above();
    }

    /** Another name for above. */
    public Vector3 adjacent() {
        return this.above();
    }

    /** Another name for aboveBy: the position n blocks up. */
    public Vector3 getComponent(int n) {
        return this.aboveBy(n);
    }

    /** Another name for aboveBy: the position n blocks up. */
    public Vector3 getPoint(int n) {
        return this.aboveBy(n);
    }

    public Vector3 aboveBy(int n) {
        return this.offset(0, n, 0);
    }

    public Vector3 upBy(int n) {
        return this.aboveBy(n);
    }

    /** The position n blocks up, as high as a point kept in range above a target. */
    public Vector3 withRange(int n) {
        return this.aboveBy(n);
    }

    public Vector3 below() {
        return this.belowBy(1);
    }

    /** The position above, whose block covers the one here. */
    public Vector3 toVector() {
        return this.above();
    }

    /** The position below, which holds up the block here. */
    public Vector3 getChunkPos() {
        return this.below();
    }

    /** Another name for below: the position one block down. */
    public Vector3 offset() {
        return this.below();
    }

    public Vector3 belowBy(int n) {
        return this.offset(0, -n, 0);
    }

    public Vector3 up() {
        return this.above();
    }

    // The next position up the column.
    public Vector3 neighbor() {
        return this.above();
    }

    /** The neighbouring position towards the direction. */
    public Vector3 neighbor(Direction direction) {
        return this.offset(direction);
    }

    public Vector3 down() {
        return this.below();
    }

    public Vector3 getAbove() {
        return this.above();
    }

    public Vector3 getBelow() {
        return this.below();
    }

    /** Walking a column as the path navigation does: the next position is the one below, the previous the one above, the index the height. */
    public Vector3 getNext() {
        return this.below();
    }

    public Vector3 getPrevious() {
        return this.above();
    }

    public int getIndex() {
        return this.getY();
    }

    public Vector3 getUp() {
        return this.above();
    }

    public Vector3 getYOffset(int dy) {
        return this.offset(0, dy, 0);
    }

    public Vector3 north() {
        return this.offset(0, 0, -1);
    }

    public Vector3 south() {
        return this.offset(0, 0, 1);
    }

    public Vector3 getSouth() {
        return this.south();
    }

    public Vector3 east() {
        return this.offset(1, 0, 0);
    }

    public Vector3 west() {
        return this.offset(-1, 0, 0);
    }

    /**
     * The neighbours the vine decorator tries around a leaf, under its names: the vine placed
     * north hangs facing south, the one below faces up, west faces east and east faces west.
     */
    public Vector3 randomNearby() {
        return this.north();
    }

    public Vector3 randomBelow() {
        return this.below();
    }

    public Vector3 randomAcross() {
        return this.west();
    }

    public Vector3 randomBeside() {
        return this.east();
    }

    public Vector3 copy() {
        return new Vector3(this);
    }

    public Vector3 immutable() {
        return this;
    }

    public Vector3 toImmutable() {
        return this.immutable();
    }

    /** The chunk holding this position, its chunk x in the low 32 bits and its chunk z in the high 32 (16 blocks a side). */
    public long toChunkPos() {
        return app.curve13.Point2.encode(this.getX() >> 4, this.getZ() >> 4);
    }

    /** A cursor standing where this position is, to be moved in place. */
    public app.curve12.BlockCursor newCursor() {
        return new app.curve12.BlockCursor(this.getX(), this.getY(), this.getZ());
    }

    public app.curve12.BlockCursor getCursor() {
        return this.newCursor();
    }

    public app.curve12.BlockCursor toMutable() {
        return this.newCursor();
    }

    public app.curve12.BlockCursor toCursor() {
        return this.newCursor();
    }

    public Vector3 toBlockPos() {
        return this.immutable();
    }

    public Vector3 asPos() {
        return this.immutable();
    }

    public Vector3 mutable() {
        return this.copy();
    }

    /** A cursor at this position with its coordinate along the axis held between min and max. */
    public app.curve12.BlockCursor withAxis(geometry.Axis axis, int min, int max) {
        int x = this.getX();
        int y = this.getY();
        int z = this.getZ();
        switch (axis) {
            case X:
                x = Math.max(min, Math.min(max, x));
                break;
            case Y:
                y = Math.max(min, Math.min(max, y));
                break;
            case Z:
                z = Math.max(min, Math.min(max, z));
                break;
            default:
                break;
        }
        return new app.curve12.BlockCursor(x, y, z);
    }

    /** The point in the middle of the block at this position. */
    public app.render5.Vec3 getCenter() {
        return new app.render5.Vec3(this.x + 0.5, this.y + 0.5, this.z + 0.5);
    }

    /** Whether the other position lies less than distance away. */
    public boolean isNear(Vector3 other, int distance) {
        return this.distSqr(other) < (double) distance * distance;
    }

    /** Whether the point lies less than distance away from the middle of the block at this position. */
    public boolean isNear(app.render5.Vec3 point, double distance) {
        double dx = this.x + 0.5 - point.x;
        double dy = this.y + 0.5 - point.y;
        double dz = this.z + 0.5 - point.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public double distSqr(Vector3 other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSquared(Vector3 other) {
        return this.distSqr(other);
    }

    /** The squared distance from the origin. */
    public double getDistanceSq() {
        return this.distSqr(ZERO);
    }

    public double distanceTo(Vector3 other) {
        return Math.sqrt(this.distSqr(other));
    }

    /** Another name for isWithin. */
    public boolean isWithinDistance(Vector3 other, double distance) {
        return this.isWithin(other, distance);
    }

    public boolean isWithin(Vector3 other, double distance) {
        return this.distSqr(other) < distance * distance;
    }

    public long asLong() {
        return pack(this.x, this.y, this.z);
    }

    public long toLong() {
        return this.asLong();
    }

    /** The position packed into one long (as asLong). */
    public long key() {
        return this.asLong();
    }

    public long getKey() {
        return this.asLong();
    }

    public long toKey() {
        return this.asLong();
    }

    public static long pack(int x, int y, int z) {
        return ((x & MASK_XZ) << SHIFT_X) | ((z & MASK_XZ) << SHIFT_Z) | (y & MASK_Y);
    }

    /** The packed position one step from the packed one in the direction. */
    public static long offset(long packed, Direction direction) {
        return pack(unpackX(packed) + direction.getStepX(), unpackY(packed) + direction.getStepY(), unpackZ(packed) + direction.getStepZ());
    }

    public static int unpackX(long packed) {
        return (int) (packed << (64 - SHIFT_X - BITS_XZ) >> (64 - BITS_XZ));
    }

    public static int unpackY(long packed) {
        return (int) (packed << (64 - BITS_Y) >> (64 - BITS_Y));
    }

    public static int unpackZ(long packed) {
        return (int) (packed << (64 - SHIFT_Z - BITS_XZ) >> (64 - BITS_XZ));
    }

    public static Iterable<Vector3> between(Vector3 from, Vector3 to) {
        int minX = Math.min(from.x, to.x);
        int minY = Math.min(from.y, to.y);
        int minZ = Math.min(from.z, to.z);
        int maxX = Math.max(from.x, to.x);
        int maxY = Math.max(from.y, to.y);
        int maxZ = Math.max(from.z, to.z);
        List<Vector3> positions = new ArrayList<>();
        for (int y = minY; y <= maxY; y++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int x = minX; x <= maxX; x++) {
                    positions.add(new Vector3(x, y, z));
                }
            }
        }
        return positions;
    }

    /** Every position of the box between the two corners given by their coordinates. */
    public static Iterable<Vector3> rangeAround(int x1, int y1, int z1, int x2, int y2, int z2) {
        return between(new Vector3(x1, y1, z1), new Vector3(x2, y2, z2));
    }

    public static Iterable<Vector3> of(int x1, int y1, int z1, int x2, int y2, int z2) {
        return rangeAround(x1, y1, z1, x2, y2, z2);
    }

    /**
     * Every position at most dx, dy and dz away from center along each axis, the nearer ones (by
     * the sum of the steps along the axes) first.
     */
    public static Iterable<Vector3> iterateBetween(Vector3 center, int dx, int dy, int dz) {
        List<Vector3> positions = new ArrayList<>();
        for (Vector3 pos : between(center.offset(-dx, -dy, -dz), center.offset(dx, dy, dz))) {
            positions.add(pos);
        }
        positions.sort(java.util.Comparator.comparingInt(pos -> Math.abs(pos.x - center.x) + Math.abs(pos.y - center.y) + Math.abs(pos.z - center.z)));
        return positions;
    }

    /** The nearest position around center (horizontal and vertical reach) that the test accepts. */
    public static java.util.Optional<Vector3> find(Vector3 center, int horizontal, int vertical, java.util.function.Predicate<Vector3> test) {
        for (Vector3 pos : iterateBetween(center, horizontal, vertical, horizontal)) {
            if (test.test(pos)) {
                return java.util.Optional.of(pos);
            }
        }
        return java.util.Optional.empty();
    }

    public static Iterable<Vector3> betweenClosed(Vector3 from, Vector3 to) {
        return between(from, to);
    }

    public static Iterable<Vector3> betweenCorners(Vector3 from, Vector3 to) {
        return between(from, to);
    }

    public static Iterable<Vector3> iterate(Vector3 from, Vector3 to) {
        return between(from, to);
    }

    public static Iterable<Vector3> allInBox(Vector3 from, Vector3 to) {
        return between(from, to);
    }

    /** Every position of the box, as a stream. */
    public static java.util.stream.Stream<Vector3> getAllInBox(Vector3 from, Vector3 to) {
        return java.util.stream.StreamSupport.stream(between(from, to).spliterator(), false);
    }

    public static Iterable<Vector3> range(Vector3 from, Vector3 to) {
        return between(from, to);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vector3)) {
            return false;
        }
        Vector3 other = (Vector3) o;
        return this.x == other.x && this.y == other.y && this.z == other.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        return "Vector3{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
    }
}
