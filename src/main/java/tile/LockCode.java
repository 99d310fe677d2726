package tile;

import app.search5.CompoundTag;

public class LockCode {
    public static final LockCode EMPTY = new LockCode();

    public static LockCode read(CompoundTag compoundTag) { return null; }

    public void write(CompoundTag compoundTag) {}
}
