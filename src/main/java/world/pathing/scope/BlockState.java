package world.pathing.scope;

public class BlockState {
    public BlockState() {
    }
}
