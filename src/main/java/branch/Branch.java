package branch;

import app.render.BlockGetter;

public class Branch {
    private BlockGetter blockGetter;

    public BlockGetter getBlockGetter() { return this.blockGetter; }
}
