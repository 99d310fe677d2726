package app.search3.sorted;

public interface BlockState extends app.search3.ModeScope.BlockState {
}
