package app.curve2;

public class BlockState extends app.search.sorted.BlockState {
}
