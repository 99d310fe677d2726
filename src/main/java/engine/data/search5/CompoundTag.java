package engine.data.search5;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag {
    private String text;
    private int i;
    private UUID uUID;
    private Map<Object, Integer> intValueMap = new HashMap<>();
    private Set<Object> uuid = new HashSet<>();
    private Map<Object, UUID> uuidMap = new HashMap<>();

    public void putInt(String text, int i) {
        this.text = text;
        this.i = i;
    }

    public void putUuid(String text, UUID uUID) {
        this.text = text;
        this.uUID = uUID;
    }

    public int getInt(String text) {
        return this.intValueMap.get(text);
    }

    public boolean hasUuid(String text) {
        return this.uuid.contains(text);
    }

    public UUID getUuid(String text) {
        return this.uuidMap.get(text);
    }
}
