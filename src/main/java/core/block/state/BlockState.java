package core.block.state;

public class BlockState {
}
