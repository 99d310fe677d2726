package app.layout;

import app.search.sorted.BlockState;
import app.search5.CompoundTag;
import app.text.layout.Vector3;

/**
 * One block of a placed structure: where it goes, its state and its extra data. The processors
 * read the position as prefix or origin, the state as blockState or segment, and the data as
 * suffix or depth.
 */
public class Span {
    public final Vector3 prefix;
    public final Vector3 origin;
    public final BlockState blockState;
    public final BlockState segment;
    public final CompoundTag suffix;
    public final CompoundTag depth;

    public Span(Vector3 pos, BlockState state, CompoundTag data) {
        this.prefix = pos;
        this.origin = pos;
        this.blockState = state;
        this.segment = state;
        this.suffix = data;
        this.depth = data;
    }
}
