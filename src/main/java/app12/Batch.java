package app12;

import java.util.ArrayList;

import app.search5.CompoundTag;

/**
 * A list of saved entries, in the order they were added.
 */
public class Batch extends ArrayList<Object> {

    /** The entry at the index, as the compound tag it was saved as. */
    public CompoundTag getCompound(int index) {
        return (CompoundTag) this.get(index);
    }
}
