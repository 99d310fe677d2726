package app.curve23;

import app.curve18.Direction;
import app.search.sorted.BlockState;

/** The two states on either side of a face, and the face: the key the collision cache keeps its answers under. */
public class Segment {
    private final BlockState first;
    private final BlockState second;
    private final Direction direction;

    public Segment(BlockState first, BlockState second, Direction direction) {
        this.first = first;
        this.second = second;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) other;
        return this.first == segment.first && this.second == segment.second && this.direction == segment.direction;
    }

    @Override
    public int hashCode() {
        int result = System.identityHashCode(this.first);
        result = 31 * result + System.identityHashCode(this.second);
        return 31 * result + (this.direction == null ? 0 : this.direction.hashCode());
    }
}
