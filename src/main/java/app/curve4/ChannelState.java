package app.curve4;

/**
 * Band layout of one channel: the band offsets, the number of window groups with the length of
 * each, and the number of bands in use.
 */
public class ChannelState {
    private final int[] offsets;
    private final int[] groupLengths;
    private final int limit;

    public ChannelState(int[] offsets, int[] groupLengths, int limit) {
        this.offsets = offsets;
        this.groupLengths = groupLengths;
        this.limit = limit;
    }

    public int[] getOffsets() {
        return this.offsets;
    }

    /** Number of window groups. */
    public int getCount() {
        return this.groupLengths.length;
    }

    /** Number of bands in use. */
    public int getLimit() {
        return this.limit;
    }

    /** Number of windows in the given group. */
    public int getSize(int group) {
        return this.groupLengths[group];
    }
}
