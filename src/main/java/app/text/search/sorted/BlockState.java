package app.text.search.sorted;

import app.cache.loader.KeyList;
import app.curve14.Scheduler;
import app.curve16.server.ServerContext;
import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BlockState {
    private int property;
    private Set<Object> light = new HashSet<>();
    private Set<Object> passable = new HashSet<>();
    private Map<Object, Object> withPropertyMap = new HashMap<>();

    public int getProperty(KeyList keyList) {
        return this.property;
    }

    public boolean getLight(ServerContext serverContext, Vector3 vector3) {
        return this.light.contains(serverContext);
    }

    public boolean isPassable(Scheduler scheduler) {
        return this.passable.contains(scheduler);
    }

    public Object withProperty(KeyList keyList, int i) {
        return this.withPropertyMap.get(keyList);
    }
}
