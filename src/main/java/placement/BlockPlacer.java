package placement;

public class BlockPlacer {
}
