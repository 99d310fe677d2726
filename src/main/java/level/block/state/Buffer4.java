package level.block.state;

public class Buffer4 {
    public BlockState blockState;

    public BlockState getBlockState() {
        return this.blockState;
    }
}
