package app.curve8;

import app.curve5.PathGraph;
import app.render.BlockGetter;
import app.search2.BlockEntity;

/**
 * A block entity drawn with a moving part: it knows the level it stands in, what names its model,
 * and how far the part has bobbed, eased between the last two ticks.
 */
public class RenderContext extends BlockEntity {
    private BlockGetter blockGetter;
    private float bob;
    private float prevBob;

    /** The level the entity stands in, when it is one whose blocks can be read. */
    @Override
    public PathGraph getLevel() {
        return this.level instanceof PathGraph ? (PathGraph) this.level : null;
    }

    public boolean hasLevel() {
        return this.getLevel() != null;
    }

    public BlockGetter getBlockGetter() {
        return this.blockGetter;
    }

    public void setBlockGetter(BlockGetter blockGetter) {
        this.blockGetter = blockGetter;
    }

    /** Moves the part to a new bob value; the old one is kept to ease from. */
    public void setBob(float bob) {
        this.prevBob = this.bob;
        this.bob = bob;
    }

    /** The bob between the last tick's value and this tick's, partialTick of the way along. */
    public float getBob(float partialTick) {
        return this.prevBob + (this.bob - this.prevBob) * partialTick;
    }
}
