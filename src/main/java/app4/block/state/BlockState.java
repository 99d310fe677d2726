package app4.block.state;

public class BlockState extends app.search.sorted.BlockState {
    public BlockState() {
    }
}
