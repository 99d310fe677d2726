package app.curve15.layout;

import app.search2.Direction;
import java.util.HashMap;
import java.util.Map;

public class BlockPos2 {
    private Map<Object, BlockPos2> addMap = new HashMap<>();

    public BlockPos2 add(Direction direction) {
        return this.addMap.get(direction);
    }
}
