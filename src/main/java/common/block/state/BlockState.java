package common.block.state;

public class BlockState {
}
