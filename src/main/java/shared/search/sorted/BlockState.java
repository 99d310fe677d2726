package shared.search.sorted;

public class BlockState {
}
