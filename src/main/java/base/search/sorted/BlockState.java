package base.search.sorted;

public class BlockState {
}
