package app.render2;

import app.curve17.Creature;
import app2.World4;

public class Projectile {
    public Object explosionPower;

    public Projectile() {
    }

    public Projectile(World4 world4, Creature creature, double d, double d2, double d3) {
    }

    public int getZ() {
        return 0;
    }

    public void setPosition(double d, double d2, double d3) {
    }
}
