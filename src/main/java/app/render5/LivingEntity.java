package app.render5;

import app.curve17.Creature;

public class LivingEntity {
    public boolean distanceSq(Creature creature) {
        return false;
    }

    public int getX() {
        return 0;
    }

    public int getY(double d) {
        return 0;
    }

    public int getZ() {
        return 0;
    }
}
