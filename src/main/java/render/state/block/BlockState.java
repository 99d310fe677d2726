package render.state.block;

public class BlockState {
}
