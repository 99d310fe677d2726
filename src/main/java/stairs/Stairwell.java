package stairs;

import app.curve18.Direction;
import app3.BlockSetter;
import app.curve22.AbstractSolver;
import app.search2.SearchConfig;

public class Stairwell extends AbstractSolver {
    public int value;
    public BlockSetter blockSetter;
    public Direction direction;

    public Stairwell() {
        super(SearchConfig.DEFAULT, 0);
    }

    public Stairwell(int value, BlockSetter blockSetter, Direction direction) {
        super(SearchConfig.DEFAULT, value);
        this.value = value;
        this.blockSetter = blockSetter;
        this.direction = direction;
        this.applyMode(direction);
        this.config = blockSetter;
    }

    /**
     * The box for a short filler corridor at (x, y, z) that runs up to the piece it would meet: the
     * longest of 3, 2 or 1 blocks that stops short of that piece, with that length as its size. Null
     * when nothing is in the way (a full corridor fits instead) or the piece in the way sits at
     * another height.
     */
    public static BlockSetter create(java.util.List<app.render6.AbstractSession> list, java.util.Random random, int x, int y, int z,
            Direction direction) {
        BlockSetter full = BlockSetter.of(x, y, z, -1, -1, 0, 5, 5, 4, direction);
        app.render6.AbstractSession blocker = app.render6.AbstractSession.findByBounds(list, full);
        if (blocker == null || blocker.getBounds().minY != full.minY) {
            return null;
        }
        BlockSetter other = blocker.getBounds();
        for (int length = 3; length >= 1; --length) {
            BlockSetter shorter = BlockSetter.of(x, y, z, -1, -1, 0, 5, 5, length - 1, direction);
            if (!other.intersects(shorter)) {
                BlockSetter found = BlockSetter.of(x, y, z, -1, -1, 0, 5, 5, length, direction);
                found.size = length;
                return found;
            }
        }
        return null;
    }
}
