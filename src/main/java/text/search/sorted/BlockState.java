package text.search.sorted;

public class BlockState {
}
