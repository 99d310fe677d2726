package base.curve2.state;

public class BlockState extends app.search.sorted.BlockState {
}
