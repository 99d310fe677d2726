package scene.search.sorted;

public class BlockState {
}
