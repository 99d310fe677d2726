package layout.search.sorted;

public class BlockState {
}
