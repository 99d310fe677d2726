package app.game.level.pos;

import java.util.ArrayList;
import java.util.List;

/** A block position under the name the movement goals import: the position itself is app.text.layout.Vector3. */
public class Vector3 extends app.text.layout.Vector3 {
    public Vector3() {
        super(0, 0, 0);
    }

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3(double d, double d2, double d3) {
        super(d, d2, d3);
    }

    /** Every position of the box from the first corner to the second, both included, x fastest, then z, then y. */
    public static Iterable<Vector3> between(int i, int i2, int i3, int i4, int i5, int i6) {
        List<Vector3> positions = new ArrayList<>();
        for (int y = Math.min(i2, i5); y <= Math.max(i2, i5); y++) {
            for (int z = Math.min(i3, i6); z <= Math.max(i3, i6); z++) {
                for (int x = Math.min(i, i4); x <= Math.max(i, i4); x++) {
                    positions.add(new Vector3(x, y, z));
                }
            }
        }
        return positions;
    }
}
