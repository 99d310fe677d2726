package level.block.state;

public class BlockState extends app.search.sorted.BlockState {
    public boolean replaceable;

    public boolean isReplaceable() {
        return this.replaceable;
    }
}
