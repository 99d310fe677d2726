package app.curve19;

import app.aim.AttributeKey2;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SlotCache {
    private Set<Object> entry = new HashSet<>();
    private Map<Object, Entry> entryMap = new HashMap<>();

    public boolean hasEntry(AttributeKey2 attributeKey2) {
        return this.entry.contains(attributeKey2);
    }

    public Entry getEntry(AttributeKey2 attributeKey2) {
        return this.entryMap.get(attributeKey2);
    }

    /** The slot kept for a key: the index it was given. */
    public static class Entry {
        private int index = -1;

        public int getIndex() {
            return this.index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
