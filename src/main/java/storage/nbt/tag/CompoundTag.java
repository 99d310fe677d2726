package storage.nbt.tag;

import java.util.HashMap;
import java.util.Map;

/** Named values saved together; a name never written reads as 0. */
public class CompoundTag {
    private final Map<String, Number> values = new HashMap<>();

    public void putInt(String key, int value) {
        this.values.put(key, value);
    }

    public int getInt(String key) {
        return this.values.getOrDefault(key, 0).intValue();
    }

    public void putByte(String key, byte value) {
        this.values.put(key, value);
    }

    public byte getByte(String key) {
        return this.values.getOrDefault(key, 0).byteValue();
    }
}
