package tile;

import app.search5.CompoundTag;

/**
 * The key a lockable container is locked with. The empty key locks nothing; any other key is
 * opened only by a held item whose custom name equals it.
 */
public class LockCode {
    /** Tag key the lock is stored under. */
    public static final String TAG_LOCK = "Lock";

    public static final LockCode EMPTY = new LockCode();

    private final String key;

    public LockCode() {
        this("");
    }

    public LockCode(String key) {
        this.key = key == null ? "" : key;
    }

    public String getKey() {
        return this.key;
    }

    /** Whether the item opens this lock: always for the empty key, else only an item named like the key. */
    public boolean matches(app6.Cursor stack) {
        if (this.key.isEmpty()) {
            return true;
        }
        if (stack == null || stack.isEmpty() || stack.getTag() == null) {
            return false;
        }
        app.search5.Config display = stack.getTag();
        return this.key.equals(display.getString("Name"));
    }

    /** Reads the lock from the tag; a tag without one gives EMPTY. */
    public static LockCode read(CompoundTag compoundTag) {
        if (compoundTag != null && compoundTag.contains(TAG_LOCK, 8)) {
            return new LockCode(compoundTag.getString(TAG_LOCK));
        }
        return EMPTY;
    }

    /** Writes the lock into the tag; the empty key writes nothing. */
    public void write(CompoundTag compoundTag) {
        if (!this.key.isEmpty()) {
            compoundTag.putString(TAG_LOCK, this.key);
        }
    }
}
