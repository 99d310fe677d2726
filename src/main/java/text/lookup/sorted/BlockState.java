package text.lookup.sorted;

public class BlockState extends app.search.sorted.BlockState {
}
