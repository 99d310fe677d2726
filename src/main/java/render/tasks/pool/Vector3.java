package render.tasks.pool;

/** A block position, under the name these classes know it by (app.text.layout.Vector3). */
public class Vector3 extends app.text.layout.Vector3 {
    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }
}
