package app.world.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
