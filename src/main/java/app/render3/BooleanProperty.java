package app.render3;

import app.curve7.PropertyDefinition;

public class BooleanProperty extends PropertyDefinition {
    public Object parseValue(String string) {
        return null;
    }
}
