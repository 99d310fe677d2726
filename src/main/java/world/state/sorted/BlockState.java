package world.state.sorted;

import app.Rotation3;
import app.animation.curve.Block;
import app.cache.loader.KeyList;
import app.curve18.SegmentSolver;
import app.search3.BlockKind;
import app.text.layout.Vector3;
import app6.Flag;
import direction.Direction;

public class BlockState extends app.search.sorted.BlockState {
    public BlockState() {
    }

    public boolean allows(SegmentSolver segmentSolver, Vector3 vector3) {
        return false;
    }

    public int get(KeyList keyList) {
        return 0;
    }

    public Block getBlock() {
        return null;
    }

    public boolean hasFlag(Flag flag) {
        return false;
    }

    public boolean is(BlockKind blockKind) {
        return false;
    }

    public Object rotate(Rotation3 rotation3, Direction direction) {
        return null;
    }
}
