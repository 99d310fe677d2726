package registry.block.state;

public class BlockState {
}
