package text.state.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
