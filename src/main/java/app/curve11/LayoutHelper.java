package app.curve11;

import app6.Environment;

public class LayoutHelper {
    public Environment environment;
    public Object objectValue;

    public LayoutHelper() {
    }

    public LayoutHelper(Environment environment, Object objectValue) {
        this.environment = environment;
        this.objectValue = objectValue;
    }

}
