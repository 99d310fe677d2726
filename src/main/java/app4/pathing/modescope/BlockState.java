package app4.pathing.modescope;

import app.search3.BlockKind;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import search.Accessors;

public class BlockState extends app.search.sorted.BlockState {
    private Map<Object, Object> getMap = new HashMap<>();
    private Object owner;
    private Set<Object> is = new HashSet<>();

    public Object get(Accessors accessors) {
        return this.getMap.get(accessors);
    }

    public Object getOwner() {
        return this.owner;
    }

    public boolean is(BlockKind blockKind) {
        return this.is.contains(blockKind);
    }
}
