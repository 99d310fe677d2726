package render.block.state;

public class BlockState {
}
