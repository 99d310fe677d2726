package text.lookup.sorted;

public class BlockState {
}
