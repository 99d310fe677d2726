package app.search.sorted;

public class ForcedChunksSavedData {
    public static boolean contains(ForcedChunksSavedData forcedChunksSavedData, long value) { return false; }
}
