package world.level.pos;

/** A block position, under the name some blocks' code knows it by. */
public class Vector3 extends app.text.layout.BlockPos2 {
    public Vector3() {
        super(0, 0, 0);
    }

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }

    /** The same position, under this name. */
    public static Vector3 of(app.text.layout.Vector3 pos) {
        return pos instanceof Vector3 ? (Vector3) pos : new Vector3(pos.getX(), pos.getY(), pos.getZ());
    }

    /** The position one block up. */
    public Vector3 shift() {
        return this.shiftBy(1);
    }

    /** The position one block down. */
    @Override
    public Vector3 offset() {
        return this.offsetBy(1);
    }

    /** The position n blocks up. */
    public Vector3 shiftBy(int n) {
        return new Vector3(this.getX(), this.getY() + n, this.getZ());
    }

    /** The position n blocks down. */
    public Vector3 offsetBy(int n) {
        return new Vector3(this.getX(), this.getY() - n, this.getZ());
    }
}
