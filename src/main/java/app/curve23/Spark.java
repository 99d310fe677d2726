package app.curve23;

import app.search.sorted.MobEntity;
import app2.Context;

/** A spark of experience left in the world at a point, worth value points. */
public class Spark extends MobEntity {
    /** The points the spark is worth. */
    public final int value;

    public Spark(Context world, double x, double y, double z, int value) {
        super(null, world);
        this.moveTo(x, y, z, 0.0F, 0.0F);
        this.value = value;
    }
}
