package scene.state.scope;

public class BlockState {
    public BlockState() {
    }
}
