package app.curve19;

import app.aim.AttributeKey2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SlotCache {
    private Set<Object> entry = new HashSet<>();
    private Map<Object, Object> entryMap = new HashMap<>();

    public boolean hasEntry(AttributeKey2 attributeKey2) {
        return this.entry.contains(attributeKey2);
    }

    public Object getEntry(AttributeKey2 attributeKey2) {
        return this.entryMap.get(attributeKey2);
    }
}
