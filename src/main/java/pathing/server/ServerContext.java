package pathing.server;

/** The server's world, as the blocks see it. */
public class ServerContext extends app2.Context implements navigation.BlockView {
    /** Breaks the block at the position; this world keeps no items, so there is nothing to drop. */
    public void destroy(app.text.layout.Vector3 pos, boolean drops) {
        this.removeBlock(pos);
    }

    /** The light level at the position, 0 to 15, lowered by darkening. */
    public int getLight(app.text.layout.Vector3 pos, int darkening) {
        return this.getIndex(pos, darkening);
    }
}
