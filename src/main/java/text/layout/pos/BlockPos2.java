package text.layout.pos;

public class BlockPos2 {
}
