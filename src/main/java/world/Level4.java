package world;

/** A level: the world context under the name these files import. */
public class Level4 extends app2.Context {
    public boolean isClientSide;

    /** Sets the block state at the position, as setBlockState does. */
    public void checkPageAt(app.text.layout.Vector3 pos, app.search.sorted.BlockState state, int flags) {
        this.setBlockState(pos, state, flags);
    }

    /** Sends the event of the given type at the position; the entity that caused it is not kept. */
    public void drawGlyph(app.cache.loader.Entity source, int type, app.text.layout.Vector3 pos, int data) {
        this.playEvent(type, pos, data);
    }
}
