package world.state.sorted;

import app.Rotation3;
import app.cache.loader.KeyList;
import app.search3.BlockKind;
import app6.Flag;
import direction.Direction;

public class BlockState extends app.search.sorted.BlockState {
    public int get(KeyList keyList) {
        return 0;
    }

    public void getBlock() {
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
