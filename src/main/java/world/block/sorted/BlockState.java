package world.block.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
