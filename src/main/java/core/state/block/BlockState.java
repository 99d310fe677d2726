package core.state.block;

public class BlockState {
}
