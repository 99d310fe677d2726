package mob.registry.types;

/** A block position, under the name some mobs' code knows it by. */
public class Vector3 extends app.text.layout.Vector3 {
    public Vector3() {
        super(0, 0, 0);
    }

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }
}
