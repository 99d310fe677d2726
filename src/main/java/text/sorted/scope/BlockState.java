package text.sorted.scope;

public class BlockState extends app.search.sorted.BlockState {
}
