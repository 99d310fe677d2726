package render3;

import app.aim.AttributeKey2;
import app.layout.Settings;
import app.search3.CompoundTag;
import java.util.ArrayList;
import java.util.List;

/** Keeps the tags sampled for attribute keys, each at an index of its own. */
public class Sampler {
    private final List<AttributeKey2> keys = new ArrayList<>();
    private final List<CompoundTag> tags = new ArrayList<>();

    /**
     * Records the tag for the key and returns the index it is kept at: the key's existing index
     * (its tag replaced when replace is set), or a new one. -1 when there is no key.
     */
    public int dispatch(Settings.Storage context, AttributeKey2 key, CompoundTag tag, boolean replace) {
        if (key == null) {
            return -1;
        }
        int index = this.keys.indexOf(key);
        if (index == -1) {
            this.keys.add(key);
            this.tags.add(tag);
            return this.keys.size() - 1;
        }
        if (replace) {
            this.tags.set(index, tag);
        }
        return index;
    }

    /** The tag kept at the index, null when there is none. */
    public CompoundTag getTag(int index) {
        return index >= 0 && index < this.tags.size() ? this.tags.get(index) : null;
    }
}
