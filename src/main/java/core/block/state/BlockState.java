package core.block.state;

public class BlockState extends app.search.sorted.BlockState {
}
