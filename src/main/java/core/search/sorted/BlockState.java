package core.search.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
