package world.tasks.layout;

public class BlockPos2 {
    private Object down;

    public Object down() {
        return this.down;
    }
}
