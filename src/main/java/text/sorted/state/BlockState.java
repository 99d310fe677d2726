package text.sorted.state;

public class BlockState extends app.search.sorted.BlockState {
}
