package app.curve19;

public class Item {
    private double d;
    private double d2;
    private double d3;
    private int x;
    private int y;
    private int z;

    public Item(double d, double d2, double d3) {
        this.d = d;
        this.d2 = d2;
        this.d3 = d3;
        this.x = (int) Math.floor(d);
        this.y = (int) Math.floor(d2);
        this.z = (int) Math.floor(d3);
    }

    /** The position moved by the given amounts. */
    public Item add(double d, double d2, double d3) {
        return new Item(this.d + d, this.d2 + d2, this.d3 + d3);
    }

    /** The position moved by the other one taken as a step. */
    public Item plus(Item step) {
        return this.add(step.d, step.d2, step.d3);
    }

    public Item copy() {
        return new Item(this.d, this.d2, this.d3);
    }

    /** The squared distance between the two block positions. */
    public int distanceSq(Item item) {
        int dx = this.x - item.x;
        int dy = this.y - item.y;
        int dz = this.z - item.z;
        return dx * dx + dy * dy + dz * dz;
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
