package text.sorted.state;

public class BlockState {
}
