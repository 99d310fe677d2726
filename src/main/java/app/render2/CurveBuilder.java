package app.render2;

import app.Interval;
import app6.Environment;

public class CurveBuilder {
    public CurveBuilder() {
    }

    private Environment environment;
    private boolean block;

    public CurveBuilder(Environment environment, boolean flag) {
        this.environment = environment;
        this.block = flag;
    }

    /** The bounds the environment's parse starts from. */
    public Interval getBounds() {
        return Environment.defaultBounds(this.environment);
    }
}
