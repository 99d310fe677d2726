package game.world.state;

import app6.Flag;

public class BlockState extends app.search.sorted.BlockState {
    private Object material;

    public Object getMaterial() { return this.material; }

    public boolean is(Flag flag) { return false; }
}
