package client.block.state;

public class BlockState extends app.search.sorted.BlockState {
}
