package app.curve19;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private Map<Object, Object> addMap = new HashMap<>();
    private int distanceSq;
    private int x;
    private int y;
    private int z;

    public Object add(double d, double d2, double d3) {
        return this.addMap.get(d);
    }

    public int distanceSq(Item item) {
        return this.distanceSq;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }
}
