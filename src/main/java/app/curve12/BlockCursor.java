package app.curve12;

import app.curve18.Direction;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockCursor {
    private static final Map<Object, List<Vector3>> betweenMap = new HashMap<>();
    private int i;
    private int i2;
    private int i3;
    private Vector3 vector3;
    private Direction direction;
    private Object above;
    private Object immutable;
    private long l;
    private Vector3 position;
    private double d;
    private double d2;
    private double d3;
    private int distance;
    private int y;
    private Map<Object, Object> atMap = new HashMap<>();
    private Object down;
    private BlockCursor blockCursor;
    private navigation.Direction direction2;
    private Integer integer;
    private Integer integer2;
    private Object below;
    private Map<Object, Vector3> neighborMap = new HashMap<>();
    private int x;
    private int z;
    private Map<Object, Object> neighborMap2 = new HashMap<>();
    private Object next;
    private int depth;
    private Map<Object, Vector3> vectorAtMap = new HashMap<>();
    private Map<Object, BlockCursor> fromMap = new HashMap<>();
    private Object neighbor;
    private Object pos;
    private Map<Object, Object> relativeMap = new HashMap<>();
    private Map<Object, BlockCursor> originMap = new HashMap<>();

    public BlockCursor() {
    }

    public BlockCursor(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public void set(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public void setOffset(Vector3 vector3, int i, int i2, int i3) {
        this.vector3 = vector3;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public void move(Vector3 vector3, Direction direction) {
        this.vector3 = vector3;
        this.direction = direction;
    }

    public void set(Vector3 vector3, Direction direction) {
        this.vector3 = vector3;
        this.direction = direction;
    }

    public Object above() {
        return this.above;
    }

    public Object immutable() {
        return this.immutable;
    }

    public void moveTo(long l) {
        this.l = l;
    }

    public Vector3 position() {
        return this.position;
    }

    public void setPosition(Vector3 vector3) {
        this.position = vector3;
    }

    public void move(Direction direction) {
        this.direction = direction;
    }

    public void setPos(double d, double d2, double d3) {
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

    public int getDistance() {
        return this.distance;
    }

    public void moveTo(Vector3 vector3) {
        this.vector3 = vector3;
    }

    public void offset(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public void setY(int i) {
        this.y = i;
    }

    public Object at(int i, int i2, int i3) {
        return this.atMap.get(i);
    }

    public Object down() {
        return this.down;
    }

    public void setWithOffset(BlockCursor blockCursor, navigation.Direction direction) {
        this.blockCursor = blockCursor;
        this.direction2 = direction;
    }

    public static List<Vector3> between(Vector3 vector3, Vector3 vector32) {
        return betweenMap.get(vector3);
    }

    public void moveTo(Integer integer, int i, Integer integer2) {
        this.integer = integer;
        this.i = i;
        this.integer2 = integer2;
    }

    public int getY() {
        return this.y;
    }

    public Object below() {
        return this.below;
    }

    public void move(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public Vector3 neighbor(Direction direction) {
        return this.neighborMap.get(direction);
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public void set(Vector3 vector3, int i, int i2, int i3) {
        this.vector3 = vector3;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public Object neighbor(BlockCursor blockCursor, Direction direction) {
        return this.neighborMap2.get(blockCursor);
    }

    public Object next() {
        return this.next;
    }

    public void setPos(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public int getDepth() {
        return this.depth;
    }

    public Vector3 vectorAt(int i, int i2, int i3) {
        return this.vectorAtMap.get(i);
    }

    public BlockCursor setFrom(BlockCursor blockCursor) {
        return this.fromMap.get(blockCursor);
    }

    public void moveTo(Vector3 vector3, Direction direction) {
        this.vector3 = vector3;
        this.direction = direction;
    }

    public void reset(Vector3 vector3, int i, int i2, int i3) {
        this.vector3 = vector3;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public Object getNeighbor() {
        return this.neighbor;
    }

    public void moveTo(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public Object getPos() {
        return this.pos;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public Object getRelative(BlockCursor blockCursor, Direction direction) {
        return this.relativeMap.get(blockCursor);
    }

    public BlockCursor setOrigin(Vector3 vector3) {
        return this.originMap.get(vector3);
    }
}
