package app.curve19;

import java.util.HashMap;
import java.util.Map;

public class Item {
    private double d;
    private double d2;
    private double d3;
    private Map<Object, Object> addMap = new HashMap<>();
    private int distanceSq;
    private int x;
    private int y;
    private int z;

    public Item(double d, double d2, double d3) {
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
    }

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
