package app.state.sorted;

public class BlockState {
}
