package app4.pathing.modescope;

import java.util.HashMap;
import java.util.Map;
import search.Accessors;

public class BlockState {
    private Map<Object, Object> getMap = new HashMap<>();
    private Object owner;

    public Object get(Accessors accessors) {
        return this.getMap.get(accessors);
    }

    public Object getOwner() {
        return this.owner;
    }
}
