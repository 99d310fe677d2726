package scene.state.scope;

public class BlockState {
    public BlockState withResult;

    public BlockState() {
    }

    public BlockState with(Object objectValue, boolean flag) {
        return this.withResult;
    }
}
