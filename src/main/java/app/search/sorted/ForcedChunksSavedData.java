package app.search.sorted;

public class ForcedChunksSavedData {
    /** Each section's rank, by its packed section position; the host's data sets them. */
    public final java.util.Map<Long, Integer> ranks = new java.util.HashMap<>();

    public static boolean contains(ForcedChunksSavedData forcedChunksSavedData, long value) { return false; }

    /** The section's rank as set in ranks, 0 where none is set. */
    public int rankOf(app.curve6.VoxelBox section) {
        return this.ranks.getOrDefault(section.pack(), 0);
    }
}
