package level.block.state;

public class BlockState {
    public boolean replaceable;

    public boolean isReplaceable() {
        return this.replaceable;
    }
}
