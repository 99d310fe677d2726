package render.pathing.scope;

import app.cache.loader.KeyList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BlockState {
    private Object key;
    private Map<Object, Object> withMap = new HashMap<>();
    private Map<Object, Object> getMap = new HashMap<>();
    private Set<Object> matches = new HashSet<>();

    public Object getKey() {
        return this.key;
    }

    public Object with(KeyList keyList, int i) {
        return this.withMap.get(keyList);
    }

    public Object get(KeyList keyList) {
        return this.getMap.get(keyList);
    }

    public Object with(KeyList keyList, Integer integer) {
        return this.withMap.get(keyList);
    }

    public boolean matches(Object value) {
        return this.matches.contains(value);
    }
}
