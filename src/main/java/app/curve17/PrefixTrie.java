package app.curve17;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefixTrie<T> {
    private int buildCount;
    private Map<Object, List<Object>> lookupMap = new HashMap<>();

    public void build() {
        this.buildCount++;
    }

    public List<Object> lookup(String text) {
        return this.lookupMap.get(text);
    }
}
