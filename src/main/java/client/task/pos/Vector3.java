package client.task.pos;

/** The block a point lies in: its coordinates rounded down. */
public class Vector3 extends app.text.layout.Vector3 {
    public Vector3(app.render5.Vec3 pos) {
        super(pos);
    }
}
