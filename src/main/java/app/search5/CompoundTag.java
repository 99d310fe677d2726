package app.search5;

import app12.Batch;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> entries = new HashMap<>();

    public void putBoolean(String key, boolean flag) { this.entries.put(key, flag); }

    public void putByte(String key, byte value) { this.entries.put(key, value); }

    public void put(String key, Batch batch) { this.entries.put(key, batch); }

    public boolean getBoolean(String key) {
        Object value = this.entries.get(key);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public Batch getList(String key, int value) { return (Batch) this.entries.get(key); }

    public int getInt(String key) {
        Object value = this.entries.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean contains(String key, int value) { return this.entries.containsKey(key); }

    public String getString(String key) { return (String) this.entries.get(key); }

    public void putString(String key, String text) { this.entries.put(key, text); }

    public void putInt(String key, int value) { this.entries.put(key, value); }

    /** Holds any value under the key; getValue gives it back. */
    public void putValue(String key, Object value) { this.entries.put(key, value); }

    public Object getValue(String key) { return this.entries.get(key); }
}
