package layout.render.text;

/** A block position, under the name some blocks' placement code knows it by. */
public class BlockPos3 extends app.text.layout.Vector3 {
    public BlockPos3() {
        super(0, 0, 0);
    }

    public BlockPos3(int x, int y, int z) {
        super(x, y, z);
    }
}
