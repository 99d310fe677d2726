package app.search5;

import curve7.Element2;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Config extends Element2 implements app.curve7.Element2, app.data.tag.TagData {
    private final Map<String, Object> entries = new HashMap<>();
    private Object data;

    /** The entries by key, read-only. */
    public Map<String, Object> asMap() { return java.util.Collections.unmodifiableMap(this.entries); }

    public void putBoolean(String key, boolean flag) { this.entries.put(key, flag); }

    public boolean contains(String key) { return this.entries.containsKey(key); }

    public Object getCompound(String key) { return this.entries.get(key); }

    public boolean getBoolean(String key) {
        Object value = this.entries.get(key);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public String getString(String key) { return (String) this.entries.get(key); }

    public int getInt(String key) {
        Object value = this.entries.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void putInt(String key, int value) { this.entries.put(key, value); }
    public void put(String key, int value) { this.putInt(key, value); }

    public void putUUID(String key, UUID uuid) { this.entries.put(key, uuid); }

    public boolean hasUUID(String key) { return this.entries.get(key) instanceof UUID; }

    public UUID getUUID(String key) { return (UUID) this.entries.get(key); }

    public boolean hasKeyOfType(String key, int value) { return this.entries.containsKey(key); }

    public boolean hasKey(String key) { return this.entries.containsKey(key); }

    public void remove(String key) { this.entries.remove(key); }

    public Object getData() { return this.data; }

    public boolean contains(String key, int value) { return this.entries.containsKey(key); }

    public Object getList(String key, int value) { return this.entries.get(key); }

    public Object putUuid(String key, UUID uuid) { this.entries.put(key, uuid); return null; }

    public UUID getUuid(String key) { return (UUID) this.entries.get(key); }

    public boolean containsKey(String key) { return this.entries.containsKey(key); }

    public app.curve7.Element2 get(String key) { return (app.curve7.Element2) this.entries.get(key); }

    /** Stores the element under the key and returns the one it replaced, or null. */
    public app.curve7.Element2 put(String key, app.curve7.Element2 element2) { Object previous = this.entries.put(key, element2); return previous instanceof app.curve7.Element2 ? (app.curve7.Element2) previous : null; }

    public Config copy() {
        Config copy = new Config();
        copy.entries.putAll(this.entries);
        return copy;
    }

    public Object putString(String key, String text) { this.entries.put(key, text); return null; }

    /** Stores any value under the key. */
    public void putValue(String key, Object value) { this.entries.put(key, value); }

    public Object getValue(String key) { return this.entries.get(key); }
}
