package app.curve11;

import app.Interval;
import app.curve18.TextSource;
import app6.Environment;

public class LayoutHelper implements TextSource {
    public Environment environment;
    public Object objectValue;

    public LayoutHelper() {
    }

    public LayoutHelper(Environment environment, Object objectValue) {
        this.environment = environment;
        this.objectValue = objectValue;
    }

    /** The environment's own bounds. */
    @Override
    public Interval getBounds() {
        return Environment.defaultBounds(this.environment);
    }
}
