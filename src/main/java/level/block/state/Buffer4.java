package level.block.state;

import app.search.sorted.BlockState;

public class Buffer4 extends app.search2.BlockEntity {
    public BlockState blockState;

    public BlockState getBlockState() {
        return this.blockState;
    }
}
