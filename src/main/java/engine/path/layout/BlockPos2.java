package engine.path.layout;

public class BlockPos2 {
}
