package app.text.layout;

public class BlockPos2 extends Vector3 {
    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
    }

    public int getOriginX() {
        return this.getX();
    }

    public int getOriginY() {
        return this.getY();
    }

    public int getOriginZ() {
        return this.getZ();
    }
}
