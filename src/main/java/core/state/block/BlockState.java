package core.state.block;

public class BlockState extends app.search.sorted.BlockState {
}
