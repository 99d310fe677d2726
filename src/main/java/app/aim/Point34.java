package app.aim;

public class Point34 {
    public int value;
    public short second;
    public int third;

    public Point34() {
    }

    public Point34(int value, short second, int third) {
        this.value = value;
        this.second = second;
        this.third = third;
    }

    public int getX() {
        return this.value;
    }

    public int getY() {
        return this.second;
    }

    public int getZ() {
        return this.third;
    }
}
