package text.sorted.scope;

public class BlockState {
}
