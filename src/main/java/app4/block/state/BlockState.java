package app4.block.state;

public class BlockState {
    public BlockState() {
    }
}
