package text.layout.pos;

public class BlockPos2 extends app.text.layout.Vector3 {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }
}
