package app.render2;

public class Projectile {
    public Object explosionPower;

    public int getZ() {
        return 0;
    }

    public void setPosition(double d, double d2, double d3) {
    }
}
