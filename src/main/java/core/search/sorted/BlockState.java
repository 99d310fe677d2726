package core.search.sorted;

public class BlockState {
}
