package world.tasks.layout;

public class BlockPos2 {
    private int i;
    private int i2;
    private int i3;
    private Object down;

    public BlockPos2(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public Object down() {
        return this.down;
    }
}
