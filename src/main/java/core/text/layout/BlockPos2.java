package core.text.layout;

public class BlockPos2 {
}
