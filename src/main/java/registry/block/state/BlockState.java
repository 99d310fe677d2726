package registry.block.state;

public class BlockState extends app.search.sorted.BlockState {
}
