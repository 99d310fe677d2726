package world.tasks.layout;

/** A block position, as the path search names it. */
public class BlockPos2 extends app.text.layout.Vector3 {
    public BlockPos2(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
