package world.level.pos;

import java.util.ArrayList;
import java.util.List;

/** A block position, under the name some blocks' code knows it by. */
public class Vector3 extends app.text.layout.Vector3 {
    private Object shift;
    private Object offset;
    private List<Vector3> shiftByList = new ArrayList<>();
    private List<Vector3> offsetByList = new ArrayList<>();

    public Vector3() {
        super(0, 0, 0);
    }

    public Vector3(int x, int y, int z) {
        super(x, y, z);
    }

    public Object shift() {
        return this.shift;
    }

    public Object offset() {
        return this.offset;
    }

    public Vector3 shiftBy(int i) {
        return this.shiftByList.get(i);
    }

    public Vector3 offsetBy(int i) {
        return this.offsetByList.get(i);
    }
}
