package branch;

import app.render.BlockGetter;

public class Branch extends app.curve11.Item2 {
    private BlockGetter blockGetter;

    public BlockGetter getBlockGetter() { return this.blockGetter; }
}
