package app.curve12;

import app.curve18.Direction;
import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.List;

/**
 * A block position that is moved in place while a loop walks the positions around it; the
 * read methods hand out fixed {@link Vector3} copies of where it stands.
 */
public class BlockCursor extends game.level.pos.BlockPos2 {
    // The direction of the last single step, used by next() and getNeighbor().
    private Direction direction;

    public BlockCursor() {
        super(0, 0, 0);
    }

    public BlockCursor(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /** Moves to the given position; returns this cursor, standing there. */
    public BlockCursor set(int i, int i2, int i3) {
        this.x = i;
        this.y = i2;
        this.z = i3;
        return this;
    }

    public void setOffset(Vector3 vector3, int i, int i2, int i3) {
        this.set(vector3.getX() + i, vector3.getY() + i2, vector3.getZ() + i3);
    }

    public void move(Vector3 vector3, Direction direction) {
        this.setPos(vector3, direction);
    }

    public void set(Vector3 vector3, Direction direction) {
        this.setPos(vector3, direction);
    }

    /** Moves to the given position; returns this cursor, standing there. */
    public BlockCursor setPos(Vector3 vector3) {
        return this.set(vector3.getX(), vector3.getY(), vector3.getZ());
    }

    // Stands on the neighbour of the given position in the given direction.
    public BlockCursor setPos(Vector3 vector3, Direction direction) {
        this.direction = direction;
        this.setOffset(vector3, direction.getStepX(), direction.getStepY(), direction.getStepZ());
        return this;
    }

    public Vector3 above() {
        return new Vector3(this.x, this.y + 1, this.z);
    }

    public Vector3 immutable() {
        return new Vector3(this.x, this.y, this.z);
    }

    /** Stands the cursor on the packed position; returns this cursor. */
    public BlockCursor moveTo(long l) {
        this.set(Vector3.unpackX(l), Vector3.unpackY(l), Vector3.unpackZ(l));
        return this;
    }

    public Vector3 position() {
        return this.immutable();
    }

    public void setPosition(Vector3 vector3) {
        this.set(vector3.getX(), vector3.getY(), vector3.getZ());
    }

    public BlockCursor move(Direction direction) {
        return this.move(direction, 1);
    }

    public BlockCursor move(Direction direction, int n) {
        this.direction = direction;
        this.move(direction.getStepX() * n, direction.getStepY() * n, direction.getStepZ() * n);
        return this;
    }

    public void setPos(double d, double d2, double d3) {
        this.set((int) Math.floor(d), (int) Math.floor(d2), (int) Math.floor(d3));
    }

    // The height the cursor stands at.
    public int getDistance() {
        return this.y;
    }

    /** Moves the cursor by the given offset; returns this cursor. */
    public BlockCursor add(Vector3 vector3) {
        return this.set(this.x + vector3.getX(), this.y + vector3.getY(), this.z + vector3.getZ());
    }

    public void moveTo(Vector3 vector3) {
        this.setPosition(vector3);
    }


    // The neighbouring position in the given direction; the cursor itself stays.
    public Vector3 offset(Direction direction) {
        return this.immutable().offset(direction);
    }

    // Stands on the neighbour of the given position in the given direction, as setPos.
    public BlockCursor offset(Vector3 vector3, Direction direction) {
        return this.setPos(vector3, direction);
    }

    public void setY(int i) {
        this.y = i;
    }

    public BlockCursor at(int i, int i2, int i3) {
        this.set(i, i2, i3);
        return this;
    }

    public Vector3 down() {
        return this.below();
    }

    public BlockCursor setWithOffset(BlockCursor blockCursor, navigation.Direction direction) {
        this.set(blockCursor.x + direction.offsetX(), blockCursor.y + direction.offsetY(), blockCursor.z + direction.offsetZ());
        return this;
    }

    public static List<Vector3> between(Vector3 vector3, Vector3 vector32) {
        List<Vector3> positions = new ArrayList<>();
        for (Vector3 pos : Vector3.between(vector3, vector32)) {
            positions.add(pos);
        }
        return positions;
    }

    public void moveTo(Integer integer, int i, Integer integer2) {
        this.set(integer, i, integer2);
    }

    public int getY() {
        return this.y;
    }

    public Vector3 below() {
        return new Vector3(this.x, this.y - 1, this.z);
    }

    public void move(int i, int i2, int i3) {
        this.set(this.x + i, this.y + i2, this.z + i3);
    }

    public Vector3 neighbor(Direction direction) {
        return this.offset(direction);
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public void set(Vector3 vector3, int i, int i2, int i3) {
        this.setOffset(vector3, i, i2, i3);
    }

    public BlockCursor neighbor(BlockCursor blockCursor, Direction direction) {
        this.direction = direction;
        this.set(blockCursor.x + direction.getStepX(), blockCursor.y + direction.getStepY(), blockCursor.z + direction.getStepZ());
        return this;
    }

    // The position one further step in the direction of the last step.
    public Vector3 next() {
        return this.getNeighbor();
    }

    public BlockCursor setPos(int i, int i2, int i3) {
        return this.set(i, i2, i3);
    }

    public int getDepth() {
        return this.y;
    }

    public Vector3 vectorAt(int i, int i2, int i3) {
        this.set(i, i2, i3);
        return this.immutable();
    }

    public BlockCursor setFrom(BlockCursor blockCursor) {
        this.set(blockCursor.x, blockCursor.y, blockCursor.z);
        return this;
    }

    public void moveTo(Vector3 vector3, Direction direction) {
        this.setPos(vector3, direction);
    }

    public void reset(Vector3 vector3, int i, int i2, int i3) {
        this.setOffset(vector3, i, i2, i3);
    }

    public Vector3 getNeighbor() {
        return this.direction == null ? this.immutable() : this.offset(this.direction);
    }

    public void moveTo(int i, int i2, int i3) {
        this.set(i, i2, i3);
    }

    public Vector3 getPos() {
        return this.immutable();
    }

    // Takes one step in the given direction.
    public BlockCursor setDirection(Direction direction) {
        return this.move(direction, 1);
    }

    public Vector3 getRelative(BlockCursor blockCursor, Direction direction) {
        return new Vector3(blockCursor.x + direction.getStepX(), blockCursor.y + direction.getStepY(), blockCursor.z + direction.getStepZ());
    }

    public BlockCursor setOrigin(Vector3 vector3) {
        this.setPosition(vector3);
        return this;
    }
}
