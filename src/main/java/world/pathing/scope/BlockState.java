package world.pathing.scope;

public class BlockState extends app.search.sorted.BlockState {
    public BlockState() {
    }
}
