package server.context;

/** The server's world as a block's growth sees it: the world, and the heights it may build at. */
public class WorldContext extends Context {
    /** The lowest height blocks may be placed at; the host sets it, every height until it does. */
    public int minY = Integer.MIN_VALUE;
    /** The height blocks may be placed below; the host sets it. */
    public int maxY = Integer.MAX_VALUE;

    /** Whether blocks may be placed at height y: from minY up to, not including, maxY. */
    public boolean isValidY(int y) {
        return y >= this.minY && y < this.maxY;
    }
}
