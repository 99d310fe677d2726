package client.task.pos;

/** The block a point lies in: its coordinates rounded down. */
public class Vector3 extends app.text.layout.Vector3 {
    public final int x;
    public final int y;
    public final int z;

    public Vector3(app.render5.Vec3 pos) {
        super(pos);
        this.x = (int) Math.floor(pos.x);
        this.y = (int) Math.floor(pos.y);
        this.z = (int) Math.floor(pos.z);
    }
}
