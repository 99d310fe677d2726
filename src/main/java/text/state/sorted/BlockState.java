package text.state.sorted;

public class BlockState {
}
