package world.level.pos;

import java.util.ArrayList;
import java.util.List;

public class Vector3 {
    private Object shift;
    private Object offset;
    private List<Vector3> shiftByList = new ArrayList<>();
    private List<Vector3> offsetByList = new ArrayList<>();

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
