package core.text.layout;

/** A block position: a Vector3 of whole block coordinates. */
public class BlockPos2 extends app.text.layout.Vector3 {
    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
    }
}
