package app11.partition.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import navigation.Direction;

public class BlockPos2 {
    private Object below;
    private List<Object> aboveList = new ArrayList<>();
    private BlockPos2 adjacent;
    private Map<Object, Object> relativeMap = new HashMap<>();

    public Object below() {
        return this.below;
    }

    public Object above(int i) {
        return this.aboveList.get(i);
    }

    public BlockPos2 adjacent() {
        return this.adjacent;
    }

    public Object relative(Direction direction) {
        return this.relativeMap.get(direction);
    }
}
