package app.source;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app.world.World4;
import app3.RenderContext2;

/** The source a dispensing handler works from: its world, its block position and the block state there. */
public class RenderContext implements RenderContext2 {
    private final World4 world;
    private final Vector3 pos;
    private final BlockState state;

    public RenderContext(World4 world, Vector3 pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    /** The block state of the source, read for its facing. */
    public BlockState getCursor() {
        return this.getState();
    }

    @Override
    public BlockState getState() {
        return this.state;
    }

    @Override
    public Vector3 getPosition() {
        return this.pos;
    }

    @Override
    public World4 getWorld() {
        return this.world;
    }
}
