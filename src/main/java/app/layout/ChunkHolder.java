package app.layout;

/** Holds how many chunks around the player the server keeps in view. */
public class ChunkHolder {
    private int chunkCount;

    public void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    /** The same setting under the name the search task sets it by. */
    public void setValue(int chunkCount) {
        setChunkCount(chunkCount);
    }
}
