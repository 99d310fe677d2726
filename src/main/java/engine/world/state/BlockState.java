package engine.world.state;

public class BlockState {
    private Object block;

    public Object getBlock() {
        return this.block;
    }
}
