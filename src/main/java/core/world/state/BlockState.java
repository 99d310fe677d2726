package core.world.state;

import app2.PipeBlock;
import app6.Flag;

public class BlockState extends text.search.sorted.BlockState {
    private PipeBlock block;

    public PipeBlock getBlock() { return this.block; }

    public boolean hasFlag(Flag flag) { return false; }
}
